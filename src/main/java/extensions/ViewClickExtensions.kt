@file:JvmName("ViewClickExtensionsKt")

package extensions

import android.view.View
import app.binding2.ViewExtensions

/** Runs the action on a tap of the view. */
fun View.setOnClick(action: () -> Unit) {
    ViewExtensions.setOnClick(this, action)
}
