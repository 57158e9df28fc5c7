/*
 * Binds two payment report rows in a measured RecyclerView and checks their texts. It also checks
 * which rows show the type and the debit button, and that a debit tap passes the bound item to the
 * listener. Finally it checks that the loading footer adds one item and removing it takes that
 * item away again.
 */
package com.ri.rechargeportal

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ri.rechargeportal.domain.report.model.paymentReport.PaymentReportsDataItem
import com.ri.rechargeportal.presentation.report.adapter.paymentReport.PaymentReportsAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentReportsAdapterTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun rowsShowTheirItemsAndTheDebitButtonReportsItsRow() {
        val debited = mutableListOf<PaymentReportsDataItem>()
        val adapter = PaymentReportsAdapter(object : PaymentReportsAdapter.OnClickListener {
            override fun onDebitClick(item: PaymentReportsDataItem) {
                debited += item
            }
        })
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_RechargePortal)
        // Without a layout manager, RecyclerView lays out no children, so no view holders would
        // exist.
        val recycler = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        recycler.adapter = adapter
        val credit = PaymentReportsDataItem("Asha Patel", "Ravi Kumar", "Credit", "500", "20", "520", "2026-12-01 14:05:00", "Top up", "Yes")
        // Differs from credit by an empty payment type and isReversible "No"; the asserts tie
        // these to the hidden type and debit views.
        val plain = credit.copy(paymentType = "", createdDatetime = "2026-12-02 09:30:00", isReversible = "No")
        adapter.submitList(listOf(credit, plain))
        fun layOut() {
            // View holders are created only when the list is measured and laid out, and a detached
            // RecyclerView needs this done by hand.
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1080, 4000)
        }
        layOut()

        fun row(position: Int, id: Int) = recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)
        assertEquals("From User : Asha Patel", row(0, R.id.tvFromName).text)
        assertEquals("To User : Ravi Kumar", row(0, R.id.tvToName).text)
        assertEquals("₹ 500", row(0, R.id.tvAmount).text)
        assertEquals("₹ 20", row(0, R.id.tvUpFrontAmount).text)
        assertEquals("₹ 520", row(0, R.id.tvTotalAmount).text)
        // The 24-hour time 14:05 is shown as 02:05 pm.
        assertEquals("Date : 2026-12-01 02:05 pm", row(0, R.id.TvDate).text)
        assertEquals("Remark : Top up", row(0, R.id.tvRemark).text)
        assertEquals(View.VISIBLE, row(0, R.id.tvType).visibility)
        assertEquals(View.GONE, row(1, R.id.tvType).visibility)
        assertEquals(View.VISIBLE, row(0, R.id.btnDebit).visibility)
        assertEquals(View.GONE, row(1, R.id.btnDebit).visibility)
        row(0, R.id.btnDebit).performClick()
        assertEquals(listOf(credit), debited)

        adapter.showLoadingFooter(true)
        // The footer adds one position after the two rows: 2 + 1 = 3.
        assertEquals(3, adapter.itemCount)
        // Laying out again creates the view holder for position 2.
        layOut()
        assertTrue(recycler.findViewHolderForAdapterPosition(2) is PaymentReportsAdapter.LoadingViewHolder)
        adapter.showLoadingFooter(false)
        assertEquals(2, adapter.itemCount)
    }
}
