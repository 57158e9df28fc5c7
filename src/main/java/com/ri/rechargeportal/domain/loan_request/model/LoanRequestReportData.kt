/*
 * Wraps report rows; a missing list stays null, not empty.
 */
package com.ri.rechargeportal.domain.loan_request.model

data class LoanRequestReportData(
    val loanRequestReport: List<LoanRequestReportDataItem>? = null
)
