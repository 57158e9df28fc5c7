/*
 * Holds one row of a loan request report as Moshi decodes it, with each Kotlin property bound
 * through @Json to its key in the server's JSON object. Amounts, margins and timestamps all stay
 * as strings and are not parsed here.
 */
package com.ri.rechargeportal.data.loan_request.model

import com.squareup.moshi.Json

/**
 * Every property is a nullable String with no default, so a key that is missing or null gives null
 * rather than failing the decode, and callers must handle null for each field. receivableAmount is
 * read from the d_amount_sanctioned key.
 */
data class LoanRequestReportData(
    @Json(name = "e_transaction_type")
    val loanType: String?,

    @Json(name = "d_amount")
    val amount: String?,


    @Json(name = "d_amount_sanctioned")
    val receivableAmount: String?,

    @Json(name = "v_customer_mobile_no")
    val customerMobileNo: String?,

    @Json(name = "v_customer_name")
    val customerName: String?,

    @Json(name = "v_customer_city")
    val city: String?,

    @Json(name = "v_customer_state")
    val state: String?,

    @Json(name = "e_status")
    val status: String?,

    @Json(name = "dt_created_datetime")
    val createdDatetime: String?,

    @Json(name = "dt_updated_datetime")
    val updatedDateTime: String?,

    @Json(name = "d_master_distributor_margin")
    val masterDistributorMargin: String?,

    @Json(name = "d_distributor_margin")
    val distributorMargin: String?,

    @Json(name = "d_retailer_margin")
    val retailerMargin: String?,

    @Json(name = "d_api_margin")
    val apiMargin : String?,

    @Json(name = "parentName1")
    val parentName1: String?,

    @Json(name = "parentName2")
    val parentName2: String?,

    @Json(name = "parentType1")
    val parentType1: String?,

    @Json(name = "parentType2")
    val parentType2: String?,

    @Json(name = "loanRequestID")
    val loanRequestID: String?,

    @Json(name = "e_usertype")
    val usertype: String?,

    @Json(name = "v_firm_name")
    val firmName: String?


)
