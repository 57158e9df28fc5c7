package com.ri.rechargeportal.domain.dmt.model

/**
 * referenceKey is the OTP that the user received for otpRefId.
 */
data class DMTTransferRequest(
    val remitterMobileNo: String?,
    val amount: String?,
    val beneficiaryId: String?,
    val latitude: String?,
    val longitude: String?,
    val tPin: String?,
    val transferMode: String?,
    val dmtType: String?,
    val referenceKey: String?,
    val otpRefId: String?
)
