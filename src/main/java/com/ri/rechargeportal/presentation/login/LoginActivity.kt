package com.ri.rechargeportal.presentation.login

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the login screen, which lies outside this part of the app: it is only started.
 */
class LoginActivity : AppCompatActivity()
