/*
 * Backs a new loan request form: it loads the list of states when created, checks the form fields,
 * and sends the loan request through the two injected use cases. Results reach the view through
 * two LiveData streams. One carries loading, message, error, per-field error string resources and
 * a navigation route; the other carries the loaded states. Every update copies the current
 * UiState, so fields not named in the copy keep their values. onSubmitClick only sets field
 * errors; sending is a separate call to makeLoanRequest.
 */
package com.ri.rechargeportal.presentation.loan_request.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ri.rechargeportal.R
import com.ri.rechargeportal.domain.loan_request.usecase.GetMakeLoanRequestUseCase
import com.ri.rechargeportal.domain.users.model.state.UserStateItem
import com.ri.rechargeportal.domain.users.usecase.state.GetUserStateUseCase
import kotlinx.coroutines.launch

class NewLoanRequestActivityViewModel(
    private val getUserStatesUseCase: GetUserStateUseCase,
    private val makeLoanRequestUseCase: GetMakeLoanRequestUseCase
): ViewModel() {

    /**
     * The field error values are string resource ids, not text, and null means that field has no
     * error; message and error hold server or exception text.
     */
    data class UiState(
        val loading: Boolean = false,
        val message: String? = null,
        val error: String? = null,
        val route: Route? = null,
        val loanTypeErrorMessage: Int? = null,
        val nameErrorMessage: Int? = null,
        val mobileNumberErrorMessage: Int? = null,
        val emailErrorMessage: Int? = null,
        val cityErrorMessage: Int? = null,
        val stateErrorMessage: Int? = null,
        val amountErrorMessage: Int? = null,


        )

    /**
     * Submit is set after a Success or Pending response and stays in the state until onRouted
     * clears it.
     */
    sealed class Route{
        object Submit : Route()
    }

    data class StateUiState(
        val states:List<UserStateItem>? = null
    )

    private val _uiState = MutableLiveData(UiState())
    val uiState: LiveData<UiState> get() = _uiState

    private val _stateUiState = MutableLiveData(StateUiState())
    val stateUiState: LiveData<StateUiState> get() = _stateUiState

    /**
     * States are requested as soon as the view model exists, so the picker can fill without any
     * call from the view.
     */
    init {
        getStates()
    }

    private fun getStates() {
        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value?.copy(loading = true, message = null, error = null)
                val response = getUserStatesUseCase.getStates()

                // Only the exact status "Success" publishes the states; any other status shows the
                // response message as the error and leaves the list unchanged.
                if (response.status == "Success") {
                    _uiState.value = _uiState.value?.copy(loading = false, message = null, error = null)
                    _stateUiState.value = _stateUiState.value?.copy(states = response.states)
                }else {
                    _uiState.value = _uiState.value?.copy(loading = false, message = null, error = response.message)
                }
            }catch (e: Exception) {
                // A thrown exception also ends loading, so the view never stays stuck in the
                // loading state.
                _uiState.value = _uiState.value?.copy(loading = false, message = null, error = e.message)
            }
        }
    }

    fun makeLoanRequest(cmbLoanType: String?,
                        txtCustomerName: String?,
                        txtCustomerMobileNo: String?,
                        txtCustomerEmail: String?,
                        txtCustomerCity: String?,
                        txtCustomerState: String?,
                        txtLoanAmount: String?
                        ){
        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value?.copy(loading = true, message = null, error = null)
                // Null inputs become empty strings, so the use case always receives seven non-null
                // values in this order.
                val response = makeLoanRequestUseCase.makeLoanRequest(cmbLoanType.orEmpty(), txtCustomerName.orEmpty(), txtCustomerMobileNo.orEmpty(), txtCustomerEmail.orEmpty(), txtCustomerCity.orEmpty(), txtCustomerState.orEmpty(), txtLoanAmount.orEmpty())

                // Success and Pending are handled the same way: the message is shown and the view
                // is routed to Submit. Any other status shows the message as an error instead.
                if (response.status == "Success") {
                    _uiState.value = _uiState.value?.copy(loading = false, message = response.message, error = null, route = Route.Submit)
                }else if (response.status == "Pending") {
                    _uiState.value = _uiState.value?.copy(loading = false, message = response.message, error = null, route = Route.Submit)
                }
                else {
                    _uiState.value = _uiState.value?.copy(loading = false, message = null, error = response.message)
                }
            }catch (e: Exception) {
                _uiState.value = _uiState.value?.copy(loading = false, message = null, error = e.message)
            }
        }
    }

    /**
     * Only sets the seven field errors and clears message and error; it does not start the request
     * itself.
     */
    fun onSubmitClick(loanType: String?,
                      name: String?,
                      mobileNumber: String?,
                      email: String?,
                      city: String?,
                      state: String?,
                      amount: String?){

        val loanTypeErrorMsg = if (loanType.isNullOrEmpty()) R.string.select_loan_type else null

        val nameErrorMsg = if (name.isNullOrEmpty()) R.string.please_enter_your_name else null

        // The mobile number is only length-checked: "98765" (5 characters) or null gets the error,
        // while any 10 or more characters pass, digits or not.
        val mobileNumberErrorMsg = if (mobileNumber == null || mobileNumber.length < 10) R.string.please_enter_your_valid_mobile_number else null

        val emailErrorMsg = if (email.isNullOrEmpty()) R.string.please_enter_valid_email else null

        val cityErrorMsg = if (city.isNullOrEmpty()) R.string.please_enter_city else null

        val stateErrorMsg = if (state.isNullOrEmpty()) R.string.please_select_state else null

        val amountErrorMsg = if (amount.isNullOrEmpty()) R.string.Please_enter_amount else null

        _uiState.value = _uiState.value?.copy(
            message = null,
            error = null,
            loanTypeErrorMessage = loanTypeErrorMsg,
            nameErrorMessage = nameErrorMsg,
            mobileNumberErrorMessage = mobileNumberErrorMsg,
            emailErrorMessage = emailErrorMsg,
            cityErrorMessage = cityErrorMsg,
            stateErrorMessage = stateErrorMsg,
            amountErrorMessage = amountErrorMsg
        )

    }

    /**
     * Clears every field error at once, leaving loading, message, error and route as they are.
     */
    fun allErrorTextChange() {
        _uiState.value = _uiState.value?.copy(
            loanTypeErrorMessage = null,
            nameErrorMessage = null,
            mobileNumberErrorMessage = null,
            emailErrorMessage = null,
            cityErrorMessage = null,
            stateErrorMessage = null,
            amountErrorMessage = null
        )
    }


    /**
     * Clearing the route after it is handled stops a re-subscribing observer from receiving the
     * last Submit value and navigating again.
     */
    fun onRouted() {
        _uiState.value = _uiState.value?.copy(
            route = null
        )
    }

}
