package common

import android.content.Intent

/** The fragment-manager tag of a dialog or fragment: its class name (as tagName). */
fun tagOf(target: Any): String = target.tagName()

/** The string extra under key; empty when the intent has none. */
fun Intent.stringExtra(key: String): String = getStringExtra(key).orEmpty()
