/*
 * Shows payment report entries in a RecyclerView and can add one loading row after the last entry.
 * The adapter keeps its own copy of the items, and submitList replaces that copy as a whole.
 * showLoadingFooter sets a flag that both getItemCount and getItemViewType read, which places the
 * extra row at index list.size. Each entry row shows its amounts and a reformatted date, and
 * passes debit taps to the listener given to the constructor.
 */
package com.ri.rechargeportal.presentation.report.adapter.paymentReport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ri.rechargeportal.R
import com.ri.rechargeportal.domain.report.model.paymentReport.PaymentReportsDataItem
import com.ri.rechargeportal.presentation.extensions.hide
import com.ri.rechargeportal.presentation.extensions.visible

import java.text.SimpleDateFormat
import java.util.Locale

class PaymentReportsAdapter(private val listener: OnClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val list = mutableListOf<PaymentReportsDataItem>()
    /**
     * True while the footer takes the extra position; with 10 items and the flag set, getItemCount
     * returns 11 and position 10 is the loading row.
     */
    private var isLoadingAdded = false

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_LOADING = 2
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == list.size && isLoadingAdded) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return list.size + if (isLoadingAdded) 1 else 0
    }

    /**
     * Every row is redrawn, and the footer flag is left as it is, so a visible footer stays after
     * the new items.
     */
    fun submitList(newList: List<PaymentReportsDataItem>) {
        list.clear()
        list.addAll(newList)
        this.notifyDataSetChanged()
    }

    fun showLoadingFooter(show: Boolean) {
        if (show) addLoadingFooter() else removeLoadingFooter()
    }

    /**
     * The guard keeps a second show call from reporting an insert that getItemCount would not
     * reflect, since the footer only ever adds one row.
     */
    private fun addLoadingFooter() {
        if (!isLoadingAdded) {
            isLoadingAdded = true
            notifyItemInserted(list.size)
        }
    }

    private fun removeLoadingFooter() {
        if (isLoadingAdded) {
            isLoadingAdded = false
            // The footer sat at index list.size, and the list itself is not changed here, so that
            // index is the one reported as removed.
            notifyItemRemoved(list.size)
        }
    }

    interface OnClickListener {
        fun onDebitClick(item: PaymentReportsDataItem)
    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" text into a 12-hour form with a lowercase marker, so a time of
     * 13:05:00 is shown as 01:05 pm. Text that fails to parse is returned unchanged.
     */
    fun String.formatTo12Hour(): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault())
            val date = inputFormat.parse(this)
            date?.let { outputFormat.format(it).lowercase() } ?: this
        } catch (e: Exception) {
            this // Return original if parsing fails
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_ITEM gets the loading footer layout.
        return if (viewType == VIEW_TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.payment_report_item_layout, parent, false)
            PaymentReportViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_loading_footer, parent, false)
            LoadingViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The bounds check skips the footer position, and a LoadingViewHolder needs no binding.
        if (holder is PaymentReportViewHolder && position < list.size) {
            holder.bind(list[position])
        }
    }

    inner class PaymentReportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvFromUser = itemView.findViewById<TextView>(R.id.tvFromName)
        private val tvToUser = itemView.findViewById<TextView>(R.id.tvToName)
        private val tvPaymentType = itemView.findViewById<TextView>(R.id.tvType)
        private val tvAmount = itemView.findViewById<TextView>(R.id.tvAmount)
        private val tvUpfrontAmount = itemView.findViewById<TextView>(R.id.tvUpFrontAmount)
        private val tvTotalAmount = itemView.findViewById<TextView>(R.id.tvTotalAmount)
        private val tvCreatedDate = itemView.findViewById<TextView>(R.id.TvDate)
        private val tvRemark = itemView.findViewById<TextView>(R.id.tvRemark)
        private val btnDebit = itemView.findViewById<TextView>(R.id.btnDebit)

        fun bind(item: PaymentReportsDataItem) {
            tvFromUser.text = "From User : ${item.fromUser}"
            tvToUser.text = "To User : ${item.toUser}"
            // visible() is called each time because a recycled row may still be hidden from an
            // earlier item.
            if (item.paymentType.isNotEmpty()) {
                tvPaymentType.visible()
                tvPaymentType.text = item.paymentType
            } else {
                tvPaymentType.hide()
            }
            tvAmount.text = "₹ ${item.amount}"
            tvUpfrontAmount.text = "₹ ${item.upfrontAmount}"
            tvTotalAmount.text = "₹ ${item.totalAmount}"
            // Convert raw date/time to formatted 12-hour display
            tvCreatedDate.text = "Date : ${item.createdDatetime.formatTo12Hour()}"
            tvRemark.text = "Remark : ${item.remark}"

            // Hide button if not reversible
            val isReversible = item.isReversible == "Yes"
            // Only the exact string "Yes" counts, so "yes" or any other value hides the button.
            if (isReversible) btnDebit.visible() else btnDebit.hide()

            // The click listener is reset on every bind, so a recycled row always reports the item
            // it currently shows.
            btnDebit.setOnClickListener { listener.onDebitClick(item) }
        }
    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
