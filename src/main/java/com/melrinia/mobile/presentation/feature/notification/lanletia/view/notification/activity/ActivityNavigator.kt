package com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity

import androidx.activity.ComponentActivity

/** Moves between the screens of an activity: back goes through the back-press handling. */
class ActivityNavigator(private val activity: ComponentActivity) {
    fun goBack() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

fun ComponentActivity.navigator(): ActivityNavigator = ActivityNavigator(this)
