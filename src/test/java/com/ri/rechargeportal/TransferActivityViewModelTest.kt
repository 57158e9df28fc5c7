/*
 * Exercises the money transfer view model against the stub backend as user 101. It runs a margin
 * check, then a transfer that first yields an OTP step and then succeeds with the OTP the stub
 * recorded. It also checks that input errors send no request. awaitState waits for a matching UI
 * state and then calls onRouted on it.
 */
package com.ri.rechargeportal

import android.view.ContextThemeWrapper
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.ri.rechargeportal.presentation.dmt.viewmodel.TransferActivityViewModel
import com.ri.rechargeportal.presentation.dmt.viewmodel.TransferActivityViewModel.Route
import com.ri.rechargeportal.stubs.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransferActivityViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val stub = StubBackend.forApp(app)
    private lateinit var viewModel: TransferActivityViewModel
    /**
     * Passed to every transfer call; the tests hide it for the first transfer and show it when an
     * OTP is sent.
     */
    private val otpField = TextInputLayout(ContextThemeWrapper(app, R.style.Theme_RechargePortal))

    @Before
    fun setUp() {
        // User 101's PIN in the stub is 1234, which the transfer calls use.
        login(app, "101")
        viewModel = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        stub.shutdown()
        stopKoin()
    }

    private fun transfer(amount: String?, pin: String?, otp: String? = null, otpRefId: String? = null) =
        viewModel.onTransferClick("9988776655", amount, "BEN1", "21.17", "72.83", pin, "IMPS", "DMT1", otp, otpField, otpRefId)

    private fun awaitState(done: (TransferActivityViewModel.UiState) -> Boolean): TransferActivityViewModel.UiState {
        awaitMain { done(viewModel.uiState.value!!) }
        return viewModel.uiState.value!!.also { viewModel.onRouted() }
    }

    @Test
    fun marginThenOtpThenTransfer() {
        viewModel.onCheckMarginClick("2500", "DMT1")
        // The stub charges 1% for DMT1: 2500 × 0.01 = 25, above the floor of 10, so it is
        // formatted as 25.00.
        assertEquals("25.00", (awaitState { it.route != null }.route as Route.CheckMargin).calculatedMargin)

        otpField.visibility = View.GONE
        transfer("2500", "1234")
        val otpStep = awaitState { it.route != null }.route as Route.Transfer
        assertEquals("OTP", otpStep.status)
        // The stub records each OTP it generates in outbox, keyed by its otpRefId.
        val otp = stub.outbox.getValue(otpStep.otpRefId!!)

        otpField.visibility = View.VISIBLE
        // 000000 can never match, because the stub draws its codes from 100000 to 999999.
        transfer("2500", "1234", "000000", otpStep.otpRefId)
        assertEquals("Invalid OTP", awaitState { it.error != null }.error)

        transfer("2500", "1234", otp, otpStep.otpRefId)
        // A matching OTP gets Success, and the stub removes it from outbox, so it can't be used
        // twice.
        val done = awaitState { it.route != null }.route as Route.Transfer
        assertEquals("Success", done.status)
        assertTrue(done.encryptedId!!.isNotEmpty())
    }

    @Test
    fun fieldErrorsSendNothing() {
        otpField.visibility = View.VISIBLE
        transfer("", "123", "")
        val state = viewModel.uiState.value!!
        assertEquals(R.string.Please_enter_amount, state.amountErrorMessage)
        assertEquals(R.string.Please_enter_valid_pin, state.tPinErrorMessage)
        assertEquals(R.string.please_enter_valid_otp, state.otpErrorMessage)
        // requestCount counts the requests the stub server received, so 0 means validation stopped
        // every call before sending.
        assertEquals(0, stub.requestCount)

        viewModel.onCheckMarginClick(null, "DMT1")
        assertEquals(R.string.Please_enter_amount, viewModel.uiState.value!!.amountErrorMessage)
        assertEquals(0, stub.requestCount)
        assertNull(viewModel.uiState.value!!.route)
    }
}
