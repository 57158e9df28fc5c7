/*
 * Completes a transfer by passing the request, with its OTP fields, unchanged to DMTRepository and
 * returning the reply with its transactions.
 */
package com.ri.rechargeportal.domain.dmt.usecase

import com.ri.rechargeportal.data.dmt.model.DMTTransferResponse
import com.ri.rechargeportal.domain.dmt.model.DMTTransferRequest
import com.ri.rechargeportal.domain.dmt.repository.DMTRepository

class GetDMTTransferUseCase(
    private val repository: DMTRepository
) {

    suspend fun doTransfer(request: DMTTransferRequest): DMTTransferResponse {
        return repository.doTransfer(request)
    }
}
