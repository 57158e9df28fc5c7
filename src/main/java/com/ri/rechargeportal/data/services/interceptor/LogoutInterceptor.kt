/*
 * Inspects each HTTP response for a JSON body whose status is LoginError; on a match it shows the
 * server message, clears stored session preferences and restarts at the login screen. intercept
 * reads the body into a string once, checks it, then rebuilds the response so callers still
 * receive the body. Toast and navigation are posted to the main looper because interceptors run
 * off the UI thread.
 */
package com.ri.rechargeportal.data.services.interceptor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.core.app.ActivityOptionsCompat

import com.ri.rechargeportal.R
import com.ri.rechargeportal.b2cModule.presentation.loginAndSignUp.activity.QuickLoginActivity
import com.ri.rechargeportal.datastore.PreferenceHelper
import com.ri.rechargeportal.presentation.login.LoginActivity

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONObject

class LogoutInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // Buffers the whole body in memory; a null body leaves responseBody null and the rebuilt
        // response gets no body.
        val responseBody = originalResponse.body?.string()

        try {
            // Non-JSON or null bodies throw here and land in the catch, so such responses pass
            // through unchanged.
            val json = JSONObject(responseBody)
            val status = json.optString("status")
            val message = json.optString("message")
            // Only this exact, case-sensitive status triggers logout; optString yields an empty
            // string when the key is missing.
            if (status == "LoginError") {
                showToast(context, message)
                logoutUserWithAnimation(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The body was consumed above, so hand the caller a fresh copy
        return originalResponse.newBuilder()
            .body(responseBody?.toResponseBody(originalResponse.body?.contentType()))
            .build()
    }

    private fun showToast(context: Context, message: String) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun logoutUserWithAnimation(context: Context) {
        // Preferences are cleared before navigation is posted, so the session is gone even if
        // starting the activity fails.
        val pref = PreferenceHelper.getInstance(context)

        // Safely clear user session data
        pref.clearSomePreference()

        try {
            Handler(Looper.getMainLooper()).post {
                val targetClass = if ("No".equals("Yes", ignoreCase = true)) {
                    when (pref.storedQuickSignUpFlowRef) {
                        "PasswordFlow" -> LoginActivity::class.java
                        "OTPFlow" -> QuickLoginActivity::class.java
                        else -> LoginActivity::class.java
                    }
                } else {
                    LoginActivity::class.java
                }

                val intent = Intent(context, targetClass).apply {
                    // CLEAR_TASK with NEW_TASK drops the existing back stack, so Back cannot
                    // return to authenticated screens.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }

                // An Activity context gets the custom transition and is finished.
                if (context is Activity) {
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        context,
                        R.anim.pop_enter,
                        R.anim.pop_exit
                    )
                    context.startActivity(intent, options.toBundle())
                    context.finish()
                } else {
                    context.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, e.message ?: "Unknown error", Toast.LENGTH_SHORT).show()
        }
    }
}
