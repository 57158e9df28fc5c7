/*
 * Wraps LoanRequestReportRepository so callers reach the report through a use case. Its only
 * method passes skip, limit and request on unchanged and returns the repository's result as is.
 */
package com.ri.rechargeportal.domain.loan_request.usecase

import com.ri.rechargeportal.domain.loan_request.model.LoanRequestReport
import com.ri.rechargeportal.domain.loan_request.model.LoanRequestReportRequest
import com.ri.rechargeportal.domain.loan_request.repository.LoanRequestReportRepository

class GetLoanRequestReportUseCase (
    private val repository: LoanRequestReportRepository
) {

    suspend fun getLoanRequestReport(
        skip: String,
        limit: String,
        request: LoanRequestReportRequest
    ): LoanRequestReport {
        return repository.getLoanRequestReport(skip, limit, request)
    }
}
