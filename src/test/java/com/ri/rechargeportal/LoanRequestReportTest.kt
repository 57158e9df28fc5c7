/*
 * Checks the loan request report against requests sent through the new-request view model, with
 * every call answered by a stub backend started for each test. One test sends two requests as user
 * 102 and then queries today's report three ways: unfiltered, filtered by type, and paged. It also
 * queries a day with no requests. The other test only inflates the bindings of the two loan
 * screens.
 */
package com.ri.rechargeportal

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.ri.rechargeportal.databinding.ActivityLoanReportBinding
import com.ri.rechargeportal.databinding.ActivityLoanRequestBinding
import com.ri.rechargeportal.domain.loan_request.model.LoanRequestReportRequest
import com.ri.rechargeportal.domain.loan_request.usecase.GetLoanRequestReportUseCase
import com.ri.rechargeportal.presentation.loan_request.viewmodel.NewLoanRequestActivityViewModel
import com.ri.rechargeportal.stubs.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class LoanRequestReportTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Starts on the port of the app's base_url, so the app's calls land on it; tearDown shuts it
     * down.
     */
    private val stub = StubBackend.forApp(app)

    @After
    fun tearDown() {
        stub.shutdown()
        stopKoin()
    }

    @Test
    fun reportReturnsTheRequestsSentFromTheLoanScreen() {
        login(app, "102")
        val koin = GlobalContext.get()
        for (type in listOf("PL", "Home Loan")) {
            val viewModel = koin.get<NewLoanRequestActivityViewModel>()
            // Waits until the state list has loaded before sending. It then waits for the reply
            // message, so the first request reaches the stub before the second is sent.
            awaitMain { viewModel.stateUiState.value?.states != null }
            viewModel.makeLoanRequest(type, "Meena Iyer", "9123456780", "meena@example.com", "Pune", "Maharashtra", "75000")
            awaitMain { viewModel.uiState.value?.message != null }
        }
        val useCase = koin.get<GetLoanRequestReportUseCase>()
        val today = LocalDate.now().toString()
        fun report(skip: String, limit: String, day: String = today, type: String? = null) = runBlocking {
            useCase.getLoanRequestReport(skip, limit, LoanRequestReportRequest(day, day, null, type, null))
        }

        val both = report("0", "10")
        assertEquals("Success", both.status)
        val rows = both.data!!.loanRequestReport!!
        // The stub keeps requests in the order they arrive, so PL comes before Home Loan.
        assertEquals(listOf("PL", "Home Loan"), rows.map { it.loanType })
        // The stub fills in the Pending status when it stores a request, and takes the user type
        // and firm name from user 102's entry in its table.
        val first = rows.first()
        assertEquals(listOf("75000", "Meena Iyer", "Pune", "Maharashtra", "Pending", "Distributor", "Asha Telecom"),
            listOf(first.amount, first.customerName, first.city, first.state, first.status, first.usertype, first.firmName))
        // Home Loan was the second request, so the stub numbered it LR1001 + 1.
        assertEquals(listOf("LR1002"), report("0", "10", type = "Home Loan").data!!.loanRequestReport!!.map { it.loanRequestID })
        // skip 1 drops the PL row, and limit 1 keeps only the next row.
        assertEquals(listOf("Home Loan"), report("1", "1").data!!.loanRequestReport!!.map { it.loanType })

        // The stub dated both rows today, so yesterday's range matches none of them, and it
        // answers Failure with no data.
        val none = report("0", "10", day = LocalDate.now().minusDays(1).toString())
        assertEquals("No loan request found", none.message)
        assertNull(none.data)
    }

    @Test
    fun loanScreenBindingsInflate() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_RechargePortal))
        assertEquals(R.id.main, ActivityLoanRequestBinding.inflate(inflater).root.id)
        assertEquals(R.id.main, ActivityLoanReportBinding.inflate(inflater).root.id)
    }
}
