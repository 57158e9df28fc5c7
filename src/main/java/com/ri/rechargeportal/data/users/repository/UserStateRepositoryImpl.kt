/*
 * Fetches the state list for GetUserStateUseCase by calling DashBoardApiService on the IO
 * dispatcher and returning its reply unchanged; unlike the DMT calls it sends no user id.
 */
package com.ri.rechargeportal.data.users.repository

import com.ri.rechargeportal.data.services.dashboard.DashBoardApiService
import com.ri.rechargeportal.data.users.model.state.UserStateResponse
import com.ri.rechargeportal.domain.users.repository.UserStateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserStateRepositoryImpl(
    private val apiService: DashBoardApiService
) : UserStateRepository {

    override suspend fun getStates(): UserStateResponse = withContext(Dispatchers.IO) {
        apiService.getStates()
    }
}
