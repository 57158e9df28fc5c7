/*
 * Moshi model for one operator entry, mapping each @Json key to a property; flags such as
 * isSpecial and isFetchBill arrive as strings, not booleans.
 */
package com.ri.rechargeportal.data.operators.model

import com.squareup.moshi.Json

data class Operator(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "name") val name: String,
    @Json(name = "isSpecial") val isSpecial: String,
    @Json(name = "isFetchBill") val isFetchBill: String,
    @Json(name = "fetchHeavyrefresh") val fetchHeavyRefresh: String?,
    @Json(name = "fetchRoffer") val fetchROffer: String?,
    @Json(name = "editBillAmount") val editBillAmount: String?,
    @Json(name = "inputFields") val inputFields: List<InputField>,
    @Json(name = "plansheetFileLink") val planSheetFileLink: String,
    @Json(name = "logo") val logo: String
)
