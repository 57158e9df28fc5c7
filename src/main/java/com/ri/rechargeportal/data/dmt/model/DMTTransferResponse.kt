/*
 * Shape of the DMT transfer reply as Moshi reads it: status and message, then an optional data
 * block whose optional list gives each transaction's encryptedId.
 */
package com.ri.rechargeportal.data.dmt.model

import com.squareup.moshi.Json

data class DMTTransferResponse(
    @Json(name = "status") val status: String,
    @Json(name = "message") val message: String,
    @Json(name = "data") val data: DMTTransferData?
)

data class DMTTransferData(
    @Json(name = "transactionsList") val transactionsList: List<DMTTransactionItem>?
)

data class DMTTransactionItem(
    @Json(name = "encryptedId") val encryptedId: String?
)
