package app.binding2

import android.view.View

/** Runs [action] on each click of this view. */
fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}
