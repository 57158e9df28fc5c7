/*
 * Holds the report rows found under the LoanRequestReport key of data.
 */
package com.ri.rechargeportal.data.loan_request.model

import com.squareup.moshi.Json

data class LoanRequestReportResponseData(
    @Json(name = "LoanRequestReport")
    val loanRequestReport: List<LoanRequestReportData>? = null
)
