/*
 * Drives a money-transfer screen through a single LiveData of UiState. Click handlers validate
 * their inputs and write field error resource ids into the state, and they start a use-case call
 * in viewModelScope only when every such id is null. Each call sets loading first, and a matching
 * status then produces a one-shot Route. Any other status, or a thrown exception, sets the error
 * message instead. The view reads route and then calls onRouted to clear it, and whether the OTP
 * input layout is visible decides if a click requests an OTP or performs the transfer.
 */
package com.ri.rechargeportal.presentation.dmt.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputLayout
import com.ri.rechargeportal.R
import com.ri.rechargeportal.domain.dmt.model.DMTTransferOTPRequest
import com.ri.rechargeportal.domain.dmt.model.DMTTransferRequest
import com.ri.rechargeportal.domain.dmt.usecase.GetDMTMarginUseCase
import com.ri.rechargeportal.domain.dmt.usecase.GetDMTTransferOTPUseCase
import com.ri.rechargeportal.domain.dmt.usecase.GetDMTTransferUseCase
import kotlinx.coroutines.launch

class TransferActivityViewModel(
    private val dmtMarginUseCase: GetDMTMarginUseCase,
    private val dmtTransferOTPUseCase: GetDMTTransferOTPUseCase,
    private val dmtTransferUseCase: GetDMTTransferUseCase,
) : ViewModel() {

    /**
     * Null in any field means "nothing to show". The three error fields hold string resource ids
     * rather than text. otpRefId stays set after the route is cleared, so the view can still read
     * it for the later transfer call.
     */
    data class UiState(
        val loading: Boolean = false,
        val error: String? = null,

        val route: Route? = null,
        val otpRefId: String? = null,

        val amountErrorMessage: Int? = null,
        val tPinErrorMessage: Int? = null,
        val otpErrorMessage: Int? = null,
    )

    /**
     * Transfer serves two steps. After the OTP request it carries otpRefId with an empty
     * encryptedId. After the actual transfer it carries encryptedId with an empty otpRefId, and
     * status tells the two steps apart.
     */
    sealed class Route {
        class CheckMargin(
            val calculatedMargin: String?
        ) : Route()

        class Transfer(
            val otpRefId: String?,
            val encryptedId: String?,
            val status: String?
        ) : Route()

    }


    /**
     * Starts from a default UiState, so value is non-null from construction. Each ?.copy update
     * therefore always replaces the state, and the safe call only satisfies the nullable LiveData
     * type.
     */
    private val mutableUiState = MutableLiveData(UiState())
    val uiState: LiveData<UiState> = mutableUiState


    fun getDMTMargin(amount: String?, dmtType: String?) {

        viewModelScope.launch {
            try {

                // Clears any earlier error before the request, so an old message is not shown
                // alongside the spinner.
                mutableUiState.value = mutableUiState.value?.copy(loading = true, error = null)

                val response = dmtMarginUseCase.getDMTMargin(amount = amount, dmtType = dmtType)
                // Only the exact string "Success" counts. Any other status, including null, falls
                // to the else branch and surfaces the server message.
                if (response.status == "Success") {
                    mutableUiState.value =
                        mutableUiState.value?.copy(
                            loading = false,
                            error = null,
                            route = Route.CheckMargin(calculatedMargin = response.data?.calculatedMargin)
                        )
                } else {
                    mutableUiState.value =
                        mutableUiState.value?.copy(loading = false, error = response.message)
                }
            } catch (e: Exception) {
                // Network or parsing failures end here, and loading is reset so the screen is not
                // left spinning.
                mutableUiState.value = mutableUiState.value?.copy(loading = false, error = e.message)
            }
        }
    }

    fun onCheckMarginClick(amount: String?, dmtType: String?) {

        // Only null or empty input is rejected, so an amount such as "0" or "abc" passes on to the
        // server.
        val amountErrorMessage = if (amount.isNullOrEmpty()) R.string.Please_enter_amount else null

        mutableUiState.value =
            mutableUiState.value?.copy(
                error = null,
                amountErrorMessage = amountErrorMessage
            )

        // Returns on the first non-null error id, which leaves that error in the state for the
        // view to show. With one entry this is a single check.
        for (listItem in listOf(amountErrorMessage)) {

            if (null != listItem) {
                return
            }
        }


        getDMTMargin(amount = amount, dmtType = dmtType)
    }

    fun doTransferOTP(request: DMTTransferOTPRequest) {
        viewModelScope.launch {
            try {
                mutableUiState.value = mutableUiState.value?.copy(loading = true, error = null)

                val response = dmtTransferOTPUseCase.doTransferOTP(request)
                // Both "Success" and "OTP" move on to the OTP step. The returned otpRefId is
                // stored in the state and also placed in the route.
                if (response.status == "Success" || response.status == "OTP") {
                    mutableUiState.value =
                        mutableUiState.value?.copy(
                            loading = false,
                            error = null,
                            otpRefId = response.data?.otpRefId,
                            route = Route.Transfer(otpRefId = response.data?.otpRefId, encryptedId = "", status = response.status)
                        )
                } else {
                    mutableUiState.value =
                        mutableUiState.value?.copy(loading = false, error = response.message)
                }
            } catch (e: Exception) {
                mutableUiState.value = mutableUiState.value?.copy(loading = false, error = e.message)
            }
        }
    }

    fun doTransfer(request: DMTTransferRequest) {
        viewModelScope.launch {
            try {
                mutableUiState.value = mutableUiState.value?.copy(loading = true, error = null)

                val response = dmtTransferUseCase.doTransfer(request)
                // transactionsList?.first() gives null when the list is null. On an empty list it
                // throws NoSuchElementException, which the catch below turns into an error
                // message.
                if (response.status == "Success") {
                    mutableUiState.value =
                        mutableUiState.value?.copy(
                            loading = false,
                            error = null,
                            route = Route.Transfer(otpRefId = "", encryptedId = response.data?.transactionsList?.first()?.encryptedId, status = response.status)
                        )
                } else {
                    mutableUiState.value =
                        mutableUiState.value?.copy(loading = false, error = response.message)
                }
            } catch (e: Exception) {
                mutableUiState.value = mutableUiState.value?.copy(loading = false, error = e.message)
            }
        }
    }

    fun onTransferClick(
        remitterMobileNo: String?,
        amount: String?,
        beneficiaryEncryptedString: String?,
        latitude: String?,
        longitude: String?,
        tPin: String?,
        transferMode: String?,
        dmtType: String?,
        otp: String?,
        otpTextInputLayout: TextInputLayout,
        otpRefId: String?
    ) {

        val amountErrorMessage = if (amount.isNullOrEmpty()) R.string.Please_enter_amount else null

        // The PIN must be at least four characters, so "123" fails and "1234" or "12345" passes.
        // The content is not checked to be digits.
        val tPinErrorMessage =
            if (tPin.isNullOrEmpty() || tPin.length < 4) R.string.Please_enter_valid_pin else null

        // An OTP is demanded only while its input layout is visible; when the layout is hidden,
        // this is null whatever otp holds.
        val otpTilErrorMessage =
            if (otpTextInputLayout.visibility == View.VISIBLE) {
                if (otp.isNullOrEmpty()) R.string.please_enter_valid_otp else null
            } else null

        mutableUiState.value =
            mutableUiState.value?.copy(
                error = null,
                amountErrorMessage = amountErrorMessage,
                tPinErrorMessage = tPinErrorMessage,
                otpErrorMessage = otpTilErrorMessage
            )

        // Stops when any of the amount, PIN or OTP errors is set. All of them were written to the
        // state above, so every failing field shows its message at once.
        for (listItem in listOf(
            amountErrorMessage,
            tPinErrorMessage,
            if (otpTextInputLayout.visibility == View.VISIBLE) otpTilErrorMessage else null
        )) {

            if (null != listItem) {
                return
            }
        }


        // With the OTP field visible, the entered otp is sent as referenceKey together with the
        // caller's otpRefId. Otherwise an OTP request is sent without either of them.
        if (otpTextInputLayout.visibility == View.VISIBLE) {
            doTransfer(
                DMTTransferRequest(
                    remitterMobileNo = remitterMobileNo,
                    amount = amount,
                    beneficiaryId = beneficiaryEncryptedString,
                    latitude = latitude,
                    longitude = longitude,
                    tPin = tPin,
                    transferMode = transferMode,
                    dmtType = dmtType,
                    referenceKey = otp,
                    otpRefId = otpRefId
                )
            )
        } else {
            doTransferOTP(
                DMTTransferOTPRequest(
                    remitterMobileNo = remitterMobileNo,
                    amount = amount,
                    beneficiaryId = beneficiaryEncryptedString,
                    latitude = latitude,
                    longitude = longitude,
                    tPin = tPin,
                    transferMode = transferMode,
                    dmtType = dmtType
                )
            )
        }
    }

    /**
     * Clears the general error and all field errors together.
     */
    fun allErrorTextChange() {
        mutableUiState.value =
            mutableUiState.value?.copy(
                error = null,
                amountErrorMessage = null,
                tPinErrorMessage = null,
                otpErrorMessage = null
            )
    }


    /**
     * Clears the route after the view has acted on it. Without this, LiveData would redeliver the
     * same route to a new observer, for example after a configuration change, and navigate again.
     */
    fun onRouted() {
        mutableUiState.value =
            mutableUiState.value?.copy(
                error = null,
                route = null
            )
    }

}
