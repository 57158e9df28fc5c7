/*
 * Query parameters for fetching the loan request report.
 */
package com.ri.rechargeportal.domain.loan_request.model

/**
 * Dates are required; user, loan type and status filters are nullable.
 */
data class LoanRequestReportRequest(
    val fromDate: String,
    val toDate: String,
    val reportUser: String?,
    val reportLoanType: String?,
    val reportStatus: String?
)
