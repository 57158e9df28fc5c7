/*
 * Models the reply to making a loan request, with data kept as an untyped value.
 */
package com.ri.rechargeportal.data.loan_request.model

import com.squareup.moshi.Json

/**
 * data is Any?, so Moshi fills it with generic maps, lists or primitives.
 */
data class MakeLoanRequestResponse(
    @Json(name = "status")
    val status : String,

    @Json(name = "message")
    val message: String,

    @Json(name = "data")
    val data : Any?


)
