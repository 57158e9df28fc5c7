/*
 * Starts Koin once when the app process starts, so every definition in appModule can use the
 * application context through androidContext.
 */
package com.ri.rechargeportal

import android.app.Application
import com.ri.rechargeportal.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class RechargePortalApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@RechargePortalApplication)
            modules(appModule)
        }
    }
}
