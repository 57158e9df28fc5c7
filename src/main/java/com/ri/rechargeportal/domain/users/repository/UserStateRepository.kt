/*
 * Source of the state list for GetUserStateUseCase; UserStateRepositoryImpl fetches it over the
 * network.
 */
package com.ri.rechargeportal.domain.users.repository

import com.ri.rechargeportal.data.users.model.state.UserStateResponse

interface UserStateRepository {

    suspend fun getStates(): UserStateResponse
}
