/*
 * Shape of the states reply; the JSON data array is read straight into domain UserStateItem rows,
 * and a missing array leaves states null.
 */
package com.ri.rechargeportal.data.users.model.state

import com.ri.rechargeportal.domain.users.model.state.UserStateItem
import com.squareup.moshi.Json

data class UserStateResponse(
    @Json(name = "status")
    val status: String,

    @Json(name = "message")
    val message: String,

    @Json(name = "data")
    val states: List<UserStateItem>?
)
