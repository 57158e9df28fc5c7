package com.ri.rechargeportal.b2cModule.presentation.loginAndSignUp.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the quick (OTP) login screen, which lies outside this part of the app: it is only started.
 */
class QuickLoginActivity : AppCompatActivity()
