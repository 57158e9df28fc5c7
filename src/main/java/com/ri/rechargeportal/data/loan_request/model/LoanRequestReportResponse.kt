/*
 * Models the loan request report reply as a status, message and data envelope.
 */
package com.ri.rechargeportal.data.loan_request.model

import com.squareup.moshi.Json

/**
 * status and message are non-null, so decoding fails if either is absent; data may be null.
 */
data class LoanRequestReportResponse(
    @Json(name = "status")
    val status: String,

    @Json(name = "message")
    val message: String,

    @Json(name = "data")
    val data: LoanRequestReportResponseData?,
)
