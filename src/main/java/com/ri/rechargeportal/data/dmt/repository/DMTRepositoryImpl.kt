/*
 * Carries the three DMT calls from the use cases to DashBoardApiService: a margin lookup, the OTP
 * step of a transfer and the transfer itself. Each call switches to the IO dispatcher and adds the
 * user id that PreferenceHelper holds at call time, so a change of user takes effect on the next
 * call. The request objects are spread field by field into form fields; nothing is checked or
 * changed on the way.
 */
package com.ri.rechargeportal.data.dmt.repository

import com.ri.rechargeportal.data.dmt.model.DMTMarginResponse
import com.ri.rechargeportal.data.dmt.model.DMTTransferOTPResponse
import com.ri.rechargeportal.data.dmt.model.DMTTransferResponse
import com.ri.rechargeportal.data.services.dashboard.DashBoardApiService
import com.ri.rechargeportal.datastore.PreferenceHelper
import com.ri.rechargeportal.domain.dmt.model.DMTTransferOTPRequest
import com.ri.rechargeportal.domain.dmt.model.DMTTransferRequest
import com.ri.rechargeportal.domain.dmt.repository.DMTRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DMTRepositoryImpl(
    private val apiService: DashBoardApiService,
    private val preferenceHelper: PreferenceHelper
) : DMTRepository {

    override suspend fun getDMTMargin(amount: String?, dmtType: String?): DMTMarginResponse =
        withContext(Dispatchers.IO) {
            // With no stored user id the empty string goes out as uidHidden, so the call is still
            // made rather than failing here.
            apiService.getDMTMargin(preferenceHelper.getStoredUserId() ?: "", amount, dmtType)
        }

    override suspend fun doTransferOTP(request: DMTTransferOTPRequest): DMTTransferOTPResponse =
        withContext(Dispatchers.IO) {
            // Named arguments tie each request field to its form field; the eight fields of
            // DMTTransferOTPRequest map one to one, with the user id added as a ninth.
            apiService.doDMTTransferOTP(
                uidHidden = preferenceHelper.getStoredUserId() ?: "",
                remitterMobileNo = request.remitterMobileNo,
                amount = request.amount,
                beneficiaryId = request.beneficiaryId,
                latitude = request.latitude,
                longitude = request.longitude,
                tPin = request.tPin,
                transferMode = request.transferMode,
                dmtType = request.dmtType
            )
        }

    override suspend fun doTransfer(request: DMTTransferRequest): DMTTransferResponse =
        withContext(Dispatchers.IO) {
            // Sends the same fields as the OTP step plus referenceKey and otpRefId, which tie this
            // transfer to the OTP sent for it.
            apiService.doDMTTransfer(
                uidHidden = preferenceHelper.getStoredUserId() ?: "",
                remitterMobileNo = request.remitterMobileNo,
                amount = request.amount,
                beneficiaryId = request.beneficiaryId,
                latitude = request.latitude,
                longitude = request.longitude,
                tPin = request.tPin,
                transferMode = request.transferMode,
                dmtType = request.dmtType,
                referenceKey = request.referenceKey,
                otpRefId = request.otpRefId
            )
        }
}
