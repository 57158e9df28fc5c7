/*
 * One row of the loan request report, covering loan, customer, timestamps, per-tier margins and
 * two parent entries.
 */
package com.ri.rechargeportal.domain.loan_request.model

/**
 * Every field is a nullable String, amounts and margins included, so callers must handle null and
 * parse numbers themselves.
 */
data class LoanRequestReportDataItem(
    val loanType: String?,
    val amount: String?,
    val receivableAmount: String?,
    val customerMobileNo: String?,
    val customerName: String?,
    val city: String?,
    val state: String?,
    val status: String?,
    val createdDatetime: String?,
    val updatedDateTime: String?,
    val masterDistributorMargin: String?,
    val distributorMargin: String?,
    val retailerMargin: String?,
    val apiMargin: String?,
    val parentName1: String?,
    val parentName2: String?,
    val parentType1: String?,
    val parentType2: String?,
    val loanRequestID: String?,
    val usertype: String?,
    val firmName: String?
)
