/*
 * Declares a suspending call that returns a loan request report for the given skip and limit
 * strings and a request object.
 */
package com.ri.rechargeportal.domain.loan_request.repository

import com.ri.rechargeportal.domain.loan_request.model.LoanRequestReport
import com.ri.rechargeportal.domain.loan_request.model.LoanRequestReportRequest

interface LoanRequestReportRepository {

    suspend fun getLoanRequestReport(
        skip: String,
        limit: String,
        request: LoanRequestReportRequest
    ): LoanRequestReport
}
