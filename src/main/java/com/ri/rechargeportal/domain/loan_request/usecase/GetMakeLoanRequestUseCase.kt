/*
 * Wraps MakeLoanRequestRepository behind a use case. Its only method passes all seven form strings
 * to the repository in the same order and returns the response untouched.
 */
package com.ri.rechargeportal.domain.loan_request.usecase

import com.ri.rechargeportal.data.loan_request.model.MakeLoanRequestResponse
import com.ri.rechargeportal.domain.loan_request.repository.MakeLoanRequestRepository

class GetMakeLoanRequestUseCase (
    private val repository: MakeLoanRequestRepository
) {

    suspend fun makeLoanRequest(
        cmbLoanType: String,
        txtCustomerName: String,
        txtCustomerMobileNo: String,
        txtCustomerEmail: String,
        txtCustomerCity: String,
        txtCustomerState: String,
        txtLoanAmount: String
    ): MakeLoanRequestResponse {
        // The arguments are passed by position, so their order must match the repository
        // interface.
        return repository.makeLoanRequest(cmbLoanType, txtCustomerName, txtCustomerMobileNo, txtCustomerEmail, txtCustomerCity, txtCustomerState, txtLoanAmount)
    }
}
