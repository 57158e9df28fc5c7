/*
 * Fetches the states by calling UserStateRepository and returns its reply unchanged, with no
 * filtering or sorting.
 */
package com.ri.rechargeportal.domain.users.usecase.state

import com.ri.rechargeportal.data.users.model.state.UserStateResponse
import com.ri.rechargeportal.domain.users.repository.UserStateRepository

class GetUserStateUseCase(
    private val repository: UserStateRepository
) {

    suspend fun getStates(): UserStateResponse {
        return repository.getStates()
    }
}
