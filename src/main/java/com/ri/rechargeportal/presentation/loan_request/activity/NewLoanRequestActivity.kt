/*
 * Runs the new loan request form inside the base activity's container and reflects the view
 * model's UiState back onto the screen as loading, an error dialog, per-field errors and a route.
 * Tapping submit always sends the trimmed field values to onSubmitClick. When every field is
 * filled and a state has been picked, it also asks for confirmation and then calls
 * makeLoanRequest. A Submit route in the state opens a success dialog, whose OK button leaves the
 * screen. The selectedStateName field links the state picker to the submit handler.
 */
package com.ri.rechargeportal.presentation.loan_request.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.ri.rechargeportal.R
import com.ri.rechargeportal.databinding.ActivityNewLoanRequestBinding
import com.ri.rechargeportal.presentation.base.BaseActivity
import com.ri.rechargeportal.presentation.extensions.hide
import com.ri.rechargeportal.presentation.loan_request.viewmodel.NewLoanRequestActivityViewModel
import com.ri.rechargeportal.presentation.notification.NotificationActivity
import com.ri.rechargeportal.presentation.users.dialog.state.UserStateDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewLoanRequestActivity : BaseActivity() {

    private val viewModel: NewLoanRequestActivityViewModel by viewModel()
    private lateinit var binding: ActivityNewLoanRequestBinding

    /**
     * Stores selected state name
     */
    private var selectedStateName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityNewLoanRequestBinding.inflate(layoutInflater)
        // The form is added to the base layout's detail container instead of being set as the
        // content view, and pull-to-refresh is switched off for this screen.
        baseBinding.detailContainer.addView(binding.root)
        baseBinding.swipeToRefresh.isEnabled = false

        initHeader()
        initClickListeners()

        handleErrorTextChange()

        // The observer gets the current value and every later change, and each emission reapplies
        // loading, the error dialog, field errors and the route.
        viewModel.uiState.observe(this) { uiState ->
            handleUiState(uiState)
        }
    }

    /**
     * Handles ui state
     */
    private fun handleUiState(uiState: NewLoanRequestActivityViewModel.UiState) {
        handleLoading(uiState.loading)
        showErrorDialog(uiState.error)
        handleErrorMessages(uiState)
        // The route is handled last, so field errors from the same state are already applied when
        // the success dialog opens.
        handleRoute(uiState)
    }

    /**
     * Handles route
     */
    private fun handleRoute(uiState: NewLoanRequestActivityViewModel.UiState?) {
        uiState?.route?.let { route ->
            when (route) {
                NewLoanRequestActivityViewModel.Route.Submit -> {
                    handleSuccessDialog(uiState.message)
                    // The route is marked handled as soon as the dialog is opened, before the user
                    // taps OK.
                    viewModel.onRouted()
                }
            }
        }
    }

    /**
     * Handles success alert dialog
     */
    private fun handleSuccessDialog(message: String?) {
        // With a null message no dialog opens, but handleRoute still calls onRouted, so the user
        // stays on the form.
        message?.let {
            openSuccessDialog(it)
        }
    }

    /**
     * Opens success dialog
     */
    private fun openSuccessDialog(message: String) {

        // With a null root, the layout params of the dialog layout's root view are not applied.
        val view = LayoutInflater.from(this).inflate(R.layout.success_dialog_layout, null)

        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(true)
            .create()

        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val tvMessage = view.findViewById<AppCompatTextView>(R.id.tvSuccessMessage)
        val btnOk = view.findViewById<MaterialButton>(R.id.btnOk)

        tvMessage.text = message

        // Only the OK button clears the error text and closes the screen; cancelling the dialog by
        // touching outside or pressing back skips both steps and leaves the form open.
        btnOk.setOnClickListener {
            dialog.dismiss()
            viewModel.allErrorTextChange()
            onBackPressedDispatcher.onBackPressed()
        }

        dialog.show()
    }


    /**
     * Initializes header
     */
    private fun initHeader() {
        val header = binding.header

        header.tvHeaderTitle.text = getString(R.string.new_loan_request)

        // While these icons are hidden, the listeners set on them in initClickListeners cannot be
        // reached by a tap.
        header.ivWhatsappIcon.hide()
        header.ivNotificationIcon.hide()
    }

    /**
     * Handles error messages
     */
    private fun handleErrorMessages(uiState: NewLoanRequestActivityViewModel.UiState) {
        // Each field gets the matching message from the state, which may be null.
        binding.textInputLayoutLoanType.setTextInputError(uiState.loanTypeErrorMessage)
        binding.textInputLayoutName.setTextInputError(uiState.nameErrorMessage)
        binding.textInputLayoutMobileNo.setTextInputError(uiState.mobileNumberErrorMessage)
        binding.textInputLayoutEmail.setTextInputError(uiState.emailErrorMessage)
        binding.textInputLayoutCity.setTextInputError(uiState.cityErrorMessage)
        binding.textInputLayoutState.setTextInputError(uiState.stateErrorMessage)
        binding.textInputLayoutAmount.setTextInputError(uiState.amountErrorMessage)
    }

    /**
     * Handles error text change
     */
    private fun handleErrorTextChange() {
        // Loan type and state are not in this list because their errors are cleared in the popup
        // and dialog selection callbacks.
        binding.etName.clearErrorOnTextChange(binding.textInputLayoutName)
        binding.etMobileNumber.clearErrorOnTextChange(binding.textInputLayoutMobileNo)
        binding.etEmail.clearErrorOnTextChange(binding.textInputLayoutEmail)
        binding.etCity.clearErrorOnTextChange(binding.textInputLayoutCity)
        binding.etAmount.clearErrorOnTextChange(binding.textInputLayoutAmount)
    }

    /**
     * Handles click listeners
     */
    private fun initClickListeners() {

        binding.header.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.header.flSupport.setOnClickListener {
            openSupportDialog()
        }

        binding.header.ivWhatsappIcon.setOnClickListener {
            onClickWhatsApp()
        }

        binding.header.ivNotificationIcon.setOnClickListener {
            handleRedirection(NotificationActivity())
        }

        binding.etState.setOnClickListener {
            openStateDialog()
        }

        binding.etLoanType.setOnClickListener {
            openLoanTypeList()
        }

        binding.btnSubmit.setOnClickListener {

            // Only "Personal Loan" is turned into the code "PL". "Home Loan" is sent exactly as it
            // is shown.
            var loanType = binding.etLoanType.text.toString().trim()

            if (loanType == "Personal Loan") {
                loanType = "PL"
            }

            val name = binding.etName.text.toString().trim()
            val mobileNo = binding.etMobileNumber.text.toString().trim()
            val email = binding.etEmail.text.toString().trim()
            val city = binding.etCity.text.toString().trim()
            val amount = binding.etAmount.text.toString().trim()

            // The view model is called with the raw values on every tap, even when the check below
            // then skips the confirmation.
            viewModel.onSubmitClick(
                loanType,
                name,
                mobileNo,
                email,
                city,
                selectedStateName,
                amount
            )

            // The values are trimmed first, so a field holding only spaces counts as empty. A null
            // state falls back to false, so the confirmation is skipped until a state has been
            // chosen.
            if (
                loanType.isNotEmpty() &&
                name.isNotEmpty() &&
                mobileNo.isNotEmpty() &&
                email.isNotEmpty() &&
                city.isNotEmpty() &&
                amount.isNotEmpty() &&
                selectedStateName?.isNotEmpty() ?: false
            ) {
                showAlertDialog(
                    getString(R.string.Alert),
                    getString(R.string.are_you_sure_you_want_to_make_new_loan_request),
                    getString(R.string.Yes),
                    getString(R.string.No),
                    {
                        // The field values are captured when submit is tapped. selectedStateName,
                        // however, is read when Yes is pressed.
                        viewModel.makeLoanRequest(
                            loanType,
                            name,
                            mobileNo,
                            email,
                            city,
                            selectedStateName,
                            amount
                        )
                    }
                )
            }
        }
    }


    /**
     * Opens loan type list
     */
    private fun openLoanTypeList() {
        // A tapped row's position is used as an index into this fixed list.
        val loanTypeList = listOf("Personal Loan", "Home Loan")

        val popup = ListPopupWindow(this)

        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            loanTypeList
        )

        popup.anchorView = binding.etLoanType
        popup.setAdapter(adapter)
        // The popup's width is taken from the anchor field each time it opens. Being modal, it
        // takes focus while it is open.
        popup.width = binding.etLoanType.width
        popup.isModal = true

        popup.setOnItemClickListener { _, _, position, _ ->
            val selectedType = loanTypeList[position]

            binding.etLoanType.setText(selectedType)

            // Clear error message
            binding.textInputLayoutLoanType.error = null
            binding.textInputLayoutLoanType.isErrorEnabled = false

            popup.dismiss()
        }
        popup.show()
    }

    /**
     * Opens state dialog
     */
    private fun openStateDialog() {

        // The current state list is read once, without observing. If it has not loaded yet, a
        // toast is shown and no dialog opens.
        val states =
            viewModel.stateUiState.value?.states ?: emptyList()

        if (states.isEmpty()) {
            showToastMessage(getString(R.string.State_list_is_not_available_yet))
            return
        }

        UserStateDialog(
            states,
            { selectedState ->
                selectedStateName = selectedState.name
                // The submit handler reads the name from selectedStateName, not from this text
                // field.
                binding.etState.setText(selectedState.name)

                // Clear error message
                binding.textInputLayoutState.error = null
                binding.textInputLayoutState.isErrorEnabled = false
            }
        ).show(supportFragmentManager, "StateDialog")
    }

}
