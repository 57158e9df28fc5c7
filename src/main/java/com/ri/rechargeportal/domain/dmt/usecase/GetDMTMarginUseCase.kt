/*
 * Passes a margin request straight to DMTRepository and returns the reply unchanged; a null amount
 * or dmtType is passed on as it is.
 */
package com.ri.rechargeportal.domain.dmt.usecase

import com.ri.rechargeportal.data.dmt.model.DMTMarginResponse
import com.ri.rechargeportal.domain.dmt.repository.DMTRepository

class GetDMTMarginUseCase(
    private val repository: DMTRepository
) {

    suspend fun getDMTMargin(amount: String?, dmtType: String?): DMTMarginResponse {
        return repository.getDMTMargin(amount, dmtType)
    }
}
