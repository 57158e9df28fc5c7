/*
 * Holds the user's input for the OTP step of a transfer; every field is nullable, and a null one
 * drops out of the form.
 */
package com.ri.rechargeportal.domain.dmt.model

data class DMTTransferOTPRequest(
    val remitterMobileNo: String?,
    val amount: String?,
    val beneficiaryId: String?,
    val latitude: String?,
    val longitude: String?,
    val tPin: String?,
    val transferMode: String?,
    val dmtType: String?
)
