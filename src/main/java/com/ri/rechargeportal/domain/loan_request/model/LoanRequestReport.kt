/*
 * Response envelope for a loan request report; data may be null.
 */
package com.ri.rechargeportal.domain.loan_request.model

data class LoanRequestReport(
    val status: String,
    val message: String,
    val data: LoanRequestReportData?
)
