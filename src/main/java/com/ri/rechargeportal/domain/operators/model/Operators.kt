/*
 * Domain form of the operator list reply, with a nullable list of operators.
 */
package com.ri.rechargeportal.domain.operators.model

data class Operators(
    val status: String,
    val message: String,
    val data: List<OperatorDataItemResponse>?
)
