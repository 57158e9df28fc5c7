/*
 * Fetches one page of the loan request report for the stored user. The request's date range and
 * user, loan type and status filters, together with the skip and limit paging strings, go to the
 * dashboard API on the IO dispatcher. The injected mapper then turns the raw response into the
 * domain report.
 */
package com.ri.rechargeportal.data.loan_request.repository

import com.ri.rechargeportal.data.loan_request.mapper.LoanRequestReportMapper
import com.ri.rechargeportal.data.services.dashboard.DashBoardApiService
import com.ri.rechargeportal.datastore.PreferenceHelper
import com.ri.rechargeportal.domain.loan_request.model.LoanRequestReport
import com.ri.rechargeportal.domain.loan_request.model.LoanRequestReportRequest
import com.ri.rechargeportal.domain.loan_request.repository.LoanRequestReportRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoanRequestReportRepositoryImpl(
    private val apiService: DashBoardApiService,
    private val preferenceHelper: PreferenceHelper,
    private val mapper: LoanRequestReportMapper
) : LoanRequestReportRepository {

    override suspend fun getLoanRequestReport(
        skip: String,
        limit: String,
        request: LoanRequestReportRequest
    ): LoanRequestReport = withContext(Dispatchers.IO) {
        // Arguments are positional, so their order must match the service signature, including the
        // blank value after reportStatus; a missing stored user id is sent as an empty string
        // rather than failing.
        val response = apiService.getLoanRequestReport(
            preferenceHelper.getStoredUserId() ?: "",
            request.fromDate,
            request.toDate,
            request.reportUser,
            request.reportLoanType,
            request.reportStatus,
            "",
            skip,
            limit
        )
        // The mapped result is the block's last expression, so it is what the caller gets.
        mapper.map(response)
    }
}
