package com.ri.rechargeportal

import android.content.Context
import android.os.Looper
import com.ri.rechargeportal.datastore.PreferenceHelper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [done] holds: replies from the stub backend land on other threads.
 */
fun awaitMain(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        if (System.currentTimeMillis() > deadline) fail("timed out")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Stores the signed-in user's id where a login stores it. */
fun login(context: Context, userId: String) {
    context.getSharedPreferences(PreferenceHelper.PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
        .putString(PreferenceHelper.KEY_USER_ID, userId).commit()
}
