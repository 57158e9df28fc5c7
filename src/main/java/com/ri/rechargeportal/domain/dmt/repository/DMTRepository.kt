/*
 * Sets out the DMT operations that the use cases depend on and DMTRepositoryImpl carries out over
 * the network: a margin lookup, the OTP step of a transfer and the transfer itself. Each call
 * suspends until its reply arrives.
 */
package com.ri.rechargeportal.domain.dmt.repository

import com.ri.rechargeportal.data.dmt.model.DMTMarginResponse
import com.ri.rechargeportal.data.dmt.model.DMTTransferOTPResponse
import com.ri.rechargeportal.data.dmt.model.DMTTransferResponse
import com.ri.rechargeportal.domain.dmt.model.DMTTransferOTPRequest
import com.ri.rechargeportal.domain.dmt.model.DMTTransferRequest

interface DMTRepository {

    suspend fun getDMTMargin(amount: String?, dmtType: String?): DMTMarginResponse

    suspend fun doTransferOTP(request: DMTTransferOTPRequest): DMTTransferOTPResponse

    suspend fun doTransfer(request: DMTTransferRequest): DMTTransferResponse
}
