package com.ri.rechargeportal.presentation.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doOnTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ri.rechargeportal.R
import com.ri.rechargeportal.databinding.ActivityBaseBinding
import com.ri.rechargeportal.presentation.extensions.hide
import com.ri.rechargeportal.presentation.extensions.visible

/**
 * Common frame of the app's screens: a screen adds its own layout to baseBinding.detailContainer,
 * inside the pull-to-refresh view, and uses the dialogs and helpers below.
 */
open class BaseActivity : AppCompatActivity() {

    protected lateinit var baseBinding: ActivityBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)
    }

    fun handleLoading(loading: Boolean) {
        if (loading) baseBinding.progressBar.visible() else baseBinding.progressBar.hide()
    }

    /**
     * A null message shows nothing.
     */
    fun showErrorDialog(message: String?) {
        message ?: return
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.OK, null)
            .show()
    }

    fun showAlertDialog(title: String, message: String, yes: String, no: String, onYes: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(yes) { _, _ -> onYes() }
            .setNegativeButton(no, null)
            .show()
    }

    fun showToastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun openSupportDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.support)
            .setMessage(getString(R.string.support_contact))
            .setPositiveButton(R.string.OK, null)
            .show()
    }

    /**
     * Opens a chat with the support contact; the link takes its digits only.
     */
    fun onClickWhatsApp() {
        val number = getString(R.string.support_contact).filter { it.isDigit() }
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$number")))
    }

    fun handleRedirection(activity: Activity) {
        startActivity(Intent(this, activity::class.java))
    }

    /**
     * Shows the string with this resource id as the field's error, or clears the error for null.
     */
    fun TextInputLayout.setTextInputError(message: Int?) {
        error = message?.let { getString(it) }
    }

    fun TextInputEditText.clearErrorOnTextChange(layout: TextInputLayout) {
        doOnTextChanged { _, _, _, _ -> layout.error = null }
    }
}
