package com.ri.rechargeportal.presentation.notification

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the notification screen, which lies outside this part of the app: it is only started.
 */
class NotificationActivity : AppCompatActivity()
