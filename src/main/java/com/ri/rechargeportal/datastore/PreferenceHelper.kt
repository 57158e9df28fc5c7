package com.ri.rechargeportal.datastore

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored session. Login stores the signed-in user's id under KEY_USER_ID.
 */
class PreferenceHelper private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    val storedQuickSignUpFlowRef: String?
        get() = preferences.getString(KEY_QUICK_SIGN_UP_FLOW_REF, null)

    fun getStoredUserId(): String? = preferences.getString(KEY_USER_ID, null)

    /**
     * Clears the signed-in user's data; app-wide settings such as the sign-up flow stay.
     */
    fun clearSomePreference() {
        preferences.edit().remove(KEY_USER_ID).apply()
    }

    companion object {
        const val PREFERENCE_NAME = "recharge_portal_preferences"
        const val KEY_USER_ID = "user_id"
        const val KEY_QUICK_SIGN_UP_FLOW_REF = "quick_sign_up_flow_ref"

        /**
         * A light wrapper: the framework already keeps one SharedPreferences per name.
         */
        fun getInstance(context: Context): PreferenceHelper = PreferenceHelper(context)
    }
}
