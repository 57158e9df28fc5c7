/*
 * Submits a new loan request for the stored user. It passes the customer and loan form values
 * unchanged to the dashboard API on the IO dispatcher and returns the service's response directly,
 * without mapping it to a domain model.
 */
package com.ri.rechargeportal.data.loan_request.repository

import com.ri.rechargeportal.data.loan_request.model.MakeLoanRequestResponse
import com.ri.rechargeportal.data.services.dashboard.DashBoardApiService
import com.ri.rechargeportal.datastore.PreferenceHelper
import com.ri.rechargeportal.domain.loan_request.repository.MakeLoanRequestRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MakeLoanRequestRepositoryImpl(
    private val apiService: DashBoardApiService,
    private val preferenceHelper: PreferenceHelper
) : MakeLoanRequestRepository {

    override suspend fun makeLoanRequest(
        cmbLoanType: String,
        txtCustomerName: String,
        txtCustomerMobileNo: String,
        txtCustomerEmail: String,
        txtCustomerCity: String,
        txtCustomerState: String,
        txtLoanAmount: String
    ): MakeLoanRequestResponse = withContext(Dispatchers.IO) {
        // Named arguments tie each form value to its matching parameter, so reordering them is
        // harmless; a missing stored user id becomes an empty string rather than an error.
        apiService.makeLoanRequest(
            uidHidden = preferenceHelper.getStoredUserId() ?: "",
            cmbLoanType = cmbLoanType,
            txtCustomerName = txtCustomerName,
            txtCustomerMobileNo = txtCustomerMobileNo,
            txtCustomerEmail = txtCustomerEmail,
            txtCustomerCity = txtCustomerCity,
            txtCustomerState = txtCustomerState,
            txtLoanAmount = txtLoanAmount
        )
    }
}
