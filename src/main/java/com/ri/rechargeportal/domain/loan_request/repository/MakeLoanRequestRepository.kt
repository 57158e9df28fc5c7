/*
 * Declares a suspending call that submits a loan request from seven string fields and returns the
 * data layer's MakeLoanRequestResponse.
 */
package com.ri.rechargeportal.domain.loan_request.repository

import com.ri.rechargeportal.data.loan_request.model.MakeLoanRequestResponse

interface MakeLoanRequestRepository {

    suspend fun makeLoanRequest(
        cmbLoanType: String,
        txtCustomerName: String,
        txtCustomerMobileNo: String,
        txtCustomerEmail: String,
        txtCustomerCity: String,
        txtCustomerState: String,
        txtLoanAmount: String
    ): MakeLoanRequestResponse

}
