/*
 * Starts the OTP step of a transfer by passing the request unchanged to DMTRepository; the reply's
 * otpRefId feeds the later transfer request.
 */
package com.ri.rechargeportal.domain.dmt.usecase

import com.ri.rechargeportal.data.dmt.model.DMTTransferOTPResponse
import com.ri.rechargeportal.domain.dmt.model.DMTTransferOTPRequest
import com.ri.rechargeportal.domain.dmt.repository.DMTRepository

class GetDMTTransferOTPUseCase(
    private val repository: DMTRepository
) {

    suspend fun doTransferOTP(request: DMTTransferOTPRequest): DMTTransferOTPResponse {
        return repository.doTransferOTP(request)
    }
}
