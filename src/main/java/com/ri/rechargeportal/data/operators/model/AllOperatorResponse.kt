package com.ri.rechargeportal.data.operators.model

import com.squareup.moshi.Json

data class AllOperatorResponse(
    @Json(name = "status") val status: String,
    @Json(name = "message") val message: String,
    @Json(name = "data") val data: AllOperatorData
)

/**
 * A missing or null operators key leaves the list null.
 */
data class AllOperatorData(
    @Json(name = "operators") val operators: List<Operator>? = null
)
