/*
 * Runs under Robolectric instead of on a device: it starts the stub backend, builds
 * NewLoanRequestActivity, waits for its progress bar to hide, taps the state field and waits for
 * the StateDialog fragment. It then prints the visible texts and saves PNGs of the screen and the
 * dialog under target/, and shuts the stub down in finally.
 */
package com.ri.rechargeportal.stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.ri.rechargeportal.R
import com.ri.rechargeportal.awaitMain
import com.ri.rechargeportal.presentation.loan_request.activity.NewLoanRequestActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * STAND-IN for an Android device: starts the stub backend, launches the app's launcher activity
 * under Robolectric, prints the texts the screen shows and the state list loaded from the stub,
 * and saves pictures of both under target/. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    @Test
    fun launch() {
        val stub = StubBackend.forApp(RuntimeEnvironment.getApplication())
        try {
            val activity = Robolectric.buildActivity(NewLoanRequestActivity::class.java).setup().get()
            awaitMain { activity.findViewById<View>(R.id.progressBar).visibility != View.VISIBLE }
            activity.findViewById<View>(R.id.etState).performClick()
            awaitMain { activity.supportFragmentManager.findFragmentByTag("StateDialog") != null }
            println("== New Loan Request screen")
            printTexts(activity.window.decorView)
            save(activity.window.decorView, "new_loan_request.png")
            val dialog = (activity.supportFragmentManager.findFragmentByTag("StateDialog") as? DialogFragment)?.dialog as? AlertDialog
            val list = dialog?.listView ?: error("the state list did not load from the stub")
            println("== State dialog: states loaded from the stub")
            (0 until list.adapter.count).forEach { println(list.adapter.getItem(it)) }
            save(dialog.window!!.decorView, "state_dialog.png")
        } finally {
            stub.shutdown()
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is TextInputLayout -> println("[${view.hint}] ${view.editText?.text}")
            is TextView -> if (view.text.isNotEmpty()) println(view.text)
            is ViewGroup -> (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
        }
    }

    private fun save(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target", name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${file.absolutePath}")
    }
}
