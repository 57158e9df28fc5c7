package com.ri.rechargeportal.domain.report.model.paymentReport

/**
 * One row of the payment report. createdDatetime is "yyyy-MM-dd HH:mm:ss"; isReversible is
 * "Yes" for a row that may be debited back.
 */
data class PaymentReportsDataItem(
    val fromUser: String,
    val toUser: String,
    val paymentType: String,
    val amount: String,
    val upfrontAmount: String,
    val totalAmount: String,
    val createdDatetime: String,
    val remark: String,
    val isReversible: String
)
