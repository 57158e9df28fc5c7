/*
 * Shape of the DMT margin reply as Moshi reads it; data and calculatedMargin may be null, and the
 * margin stays a string.
 */
package com.ri.rechargeportal.data.dmt.model

import com.squareup.moshi.Json

data class DMTMarginResponse(
    @Json(name = "status") val status: String,
    @Json(name = "message") val message: String,
    @Json(name = "data") val data: DMTMarginData?
)

data class DMTMarginData(
    @Json(name = "calculatedMargin") val calculatedMargin: String?
)
