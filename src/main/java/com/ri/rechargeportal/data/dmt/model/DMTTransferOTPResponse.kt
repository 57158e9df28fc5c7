package com.ri.rechargeportal.data.dmt.model

import com.squareup.moshi.Json

/**
 * Status "OTP" asks for the OTP step; otpRefId names the OTP that was sent.
 */
data class DMTTransferOTPResponse(
    @Json(name = "status") val status: String,
    @Json(name = "message") val message: String,
    @Json(name = "data") val data: DMTTransferOTPData?
)

data class DMTTransferOTPData(
    @Json(name = "otpRefId") val otpRefId: String?
)
