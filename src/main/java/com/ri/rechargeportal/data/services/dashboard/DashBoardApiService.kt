/*
 * Declares the backend endpoints that Retrofit turns into suspend HTTP calls, each decoding its
 * JSON reply into the named response type through the Moshi converter set up in appModule.
 * Repositories call these methods and supply uidHidden themselves. For a money transfer the
 * otpRefId that doDMTTransferOTP returns is sent back through doDMTTransfer.
 */
package com.ri.rechargeportal.data.services.dashboard

import com.ri.rechargeportal.data.dmt.model.DMTMarginResponse
import com.ri.rechargeportal.data.dmt.model.DMTTransferOTPResponse
import com.ri.rechargeportal.data.dmt.model.DMTTransferResponse
import com.ri.rechargeportal.data.loan_request.model.LoanRequestReportResponse
import com.ri.rechargeportal.data.loan_request.model.MakeLoanRequestResponse
import com.ri.rechargeportal.data.users.model.state.UserStateResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The backend's calls, as form posts. uidHidden carries the signed-in user's id; a null field is
 * left out of the form.
 */
interface DashBoardApiService {

    /**
     * The only GET here: it sends no fields and no user id, and its reply is what
     * UserStateRepositoryImpl passes on.
     */
    @GET("users/states")
    suspend fun getStates(): UserStateResponse

    /**
     * Every parameter is non-null, so all eight fields are always sent, even when a value is an
     * empty string.
     */
    @FormUrlEncoded
    @POST("loan/makeLoanRequest")
    suspend fun makeLoanRequest(
        @Field("uidHidden") uidHidden: String,
        @Field("cmbLoanType") cmbLoanType: String,
        @Field("txtCustomerName") txtCustomerName: String,
        @Field("txtCustomerMobileNo") txtCustomerMobileNo: String,
        @Field("txtCustomerEmail") txtCustomerEmail: String,
        @Field("txtCustomerCity") txtCustomerCity: String,
        @Field("txtCustomerState") txtCustomerState: String,
        @Field("txtLoanAmount") txtLoanAmount: String
    ): MakeLoanRequestResponse

    /**
     * skip and limit travel as strings, so callers format the numbers themselves; the three report
     * filters are nullable and drop out of the form when null.
     */
    @FormUrlEncoded
    @POST("loan/loanRequestReport")
    suspend fun getLoanRequestReport(
        @Field("uidHidden") uidHidden: String,
        @Field("fromDate") fromDate: String,
        @Field("toDate") toDate: String,
        @Field("reportUser") reportUser: String?,
        @Field("reportLoanType") reportLoanType: String?,
        @Field("reportStatus") reportStatus: String?,
        @Field("txtSearch") txtSearch: String,
        @Field("skip") skip: String,
        @Field("limit") limit: String
    ): LoanRequestReportResponse

    /**
     * amount and dmtType are nullable and drop out when null; the reply gives calculatedMargin as
     * a string.
     */
    @FormUrlEncoded
    @POST("dmt/margin")
    suspend fun getDMTMargin(
        @Field("uidHidden") uidHidden: String,
        @Field("amount") amount: String?,
        @Field("dmtType") dmtType: String?
    ): DMTMarginResponse

    /**
     * The reply's status tells whether an OTP step follows, and its otpRefId is what doDMTTransfer
     * later sends back.
     */
    @FormUrlEncoded
    @POST("dmt/transferOTP")
    suspend fun doDMTTransferOTP(
        @Field("uidHidden") uidHidden: String,
        @Field("remitterMobileNo") remitterMobileNo: String?,
        @Field("amount") amount: String?,
        @Field("beneficiaryId") beneficiaryId: String?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?,
        @Field("tPin") tPin: String?,
        @Field("transferMode") transferMode: String?,
        @Field("dmtType") dmtType: String?
    ): DMTTransferOTPResponse

    /**
     * Takes the same fields as doDMTTransferOTP in the same order, plus referenceKey and otpRefId
     * from the OTP step.
     */
    @FormUrlEncoded
    @POST("dmt/transfer")
    suspend fun doDMTTransfer(
        @Field("uidHidden") uidHidden: String,
        @Field("remitterMobileNo") remitterMobileNo: String?,
        @Field("amount") amount: String?,
        @Field("beneficiaryId") beneficiaryId: String?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?,
        @Field("tPin") tPin: String?,
        @Field("transferMode") transferMode: String?,
        @Field("dmtType") dmtType: String?,
        @Field("referenceKey") referenceKey: String?,
        @Field("otpRefId") otpRefId: String?
    ): DMTTransferResponse
}
