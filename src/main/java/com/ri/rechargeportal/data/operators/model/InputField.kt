package com.ri.rechargeportal.data.operators.model

import com.squareup.moshi.Json

/**
 * One input an operator asks for; list holds the choices of a list-type field.
 */
data class InputField(
    @Json(name = "name") val name: String,
    @Json(name = "hint") val hint: String,
    @Json(name = "key") val key: String,
    @Json(name = "type") val type: String,
    @Json(name = "list") val list: List<String>?
)
