/*
 * Drives the new loan request screen under Robolectric against a fresh stub backend in three
 * cases. The first sends a filled form as a known user. The second submits an empty form and
 * checks the field errors. The third uses a user id the backend rejects. submitFilledForm fills
 * the fields through the screen's own dropdown and state dialog, polling the main looper for
 * replies from the stub, then submits and confirms.
 */
package com.ri.rechargeportal

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.ri.rechargeportal.datastore.PreferenceHelper
import com.ri.rechargeportal.presentation.loan_request.activity.NewLoanRequestActivity
import com.ri.rechargeportal.presentation.login.LoginActivity
import com.ri.rechargeportal.stubs.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewLoanRequestActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var stub: StubBackend

    @Before
    fun setUp() {
        stub = StubBackend.forApp(app)
    }

    @After
    fun tearDown() {
        stub.shutdown()
        stopKoin()
    }

    /**
     * setup() runs the activity through create, start and resume and makes it visible, so clicks
     * reach its views.
     */
    private fun launch(): NewLoanRequestActivity =
        Robolectric.buildActivity(NewLoanRequestActivity::class.java).setup().get()

    private fun NewLoanRequestActivity.text(id: Int, value: String) =
        findViewById<TextView>(id).setText(value)

    /**
     * Returns the layout's error text, or null when it has none.
     */
    private fun NewLoanRequestActivity.error(id: Int) = findViewById<TextInputLayout>(id).error

    /** Fills the form through its own pickers and taps Submit, then Yes. */
    private fun NewLoanRequestActivity.submitFilledForm() {
        findViewById<View>(R.id.etLoanType).performClick()
        // Picks the first loan type entry, which the screen shows as Personal Loan.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0)
        text(R.id.etName, "Suresh Shah")
        text(R.id.etMobileNumber, "9876543210")
        text(R.id.etEmail, "suresh@example.com")
        text(R.id.etCity, "Surat")
        awaitMain { findViewById<View>(R.id.progressBar).visibility != View.VISIBLE }
        findViewById<View>(R.id.etState).performClick()
        // The state picker is a DialogFragment added under the tag StateDialog; an entry is tapped
        // through its AlertDialog's list view.
        awaitMain { supportFragmentManager.findFragmentByTag("StateDialog") != null }
        val states = ((supportFragmentManager.findFragmentByTag("StateDialog") as DialogFragment).dialog as AlertDialog).listView
        // Position 0 is the stub's first state, Gujarat.
        states.performItemClick(null, 0, 0)
        text(R.id.etAmount, "50000")
        // Submit opens a confirmation dialog, and its positive button sends the request.
        findViewById<View>(R.id.btnSubmit).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun filledFormSendsTheRequestAndShowsTheBackendsMessage() {
        // User 101 is in the stub's table, so the request is accepted.
        login(app, "101")
        val activity = launch()
        assertEquals("New Loan Request", activity.findViewById<TextView>(R.id.tvHeaderTitle).text)
        activity.submitFilledForm()
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvSuccessMessage) != null }

        val success = ShadowDialog.getLatestDialog()
        // The first request stored by a fresh stub is numbered LR1001.
        assertEquals("Loan request LR1001 submitted successfully",
            success.findViewById<TextView>(R.id.tvSuccessMessage).text)
        assertEquals("Gujarat", activity.findViewById<TextView>(R.id.etState).text.toString())
        assertEquals("Personal Loan", activity.findViewById<TextView>(R.id.etLoanType).text.toString())
        success.findViewById<View>(R.id.btnOk).performClick()
        // Pressing OK on the success dialog finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptySubmitShowsEveryFieldErrorAndSupportAndBackWork() {
        // No user is logged in here; validation fails, so no confirmation dialog ever opens.
        val activity = launch()
        activity.findViewById<View>(R.id.btnSubmit).performClick()

        assertEquals("Please select loan type", activity.error(R.id.textInputLayoutLoanType))
        assertEquals("Please enter your name", activity.error(R.id.textInputLayoutName))
        assertEquals("Please enter your valid mobile number", activity.error(R.id.textInputLayoutMobileNo))
        assertEquals("Please enter valid email", activity.error(R.id.textInputLayoutEmail))
        assertEquals("Please enter city", activity.error(R.id.textInputLayoutCity))
        assertEquals("Please select state", activity.error(R.id.textInputLayoutState))
        assertEquals("Please enter amount", activity.error(R.id.textInputLayoutAmount))
        assertNull(ShadowDialog.getLatestDialog())

        activity.text(R.id.etName, "S")
        assertNull(activity.error(R.id.textInputLayoutName))

        activity.findViewById<View>(R.id.flSupport).performClick()
        val support = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.support_contact),
            support.findViewById<TextView>(android.R.id.message)!!.text.toString())

        activity.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loginErrorEndsTheSessionAndStillReachesTheScreen() {
        // 999 matches no stub user, so every request except the state list gets a LoginError
        // reply.
        login(app, "999")
        val activity = launch()
        // The form can still be filled, because the stub answers the state list without checking
        // the user.
        activity.submitFilledForm()
        awaitMain { ShadowToast.getTextOfLatestToast() != null }

        val message = "Your session has expired, please login again"
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        // Ending the session clears the stored user id and starts LoginActivity as a new task that
        // clears the old one.
        assertNull(PreferenceHelper.getInstance(app).getStoredUserId())
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        // Only the two task flags are masked and compared, so other flags on the intent don't
        // affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            started.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // The same message also appears in an alert dialog on the screen.
        awaitMain { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text == message }
    }
}
