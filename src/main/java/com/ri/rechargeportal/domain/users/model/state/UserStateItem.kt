/*
 * One state from the states reply, with its id and name.
 */
package com.ri.rechargeportal.domain.users.model.state

data class UserStateItem(
    val id: String,
    val name: String
)
