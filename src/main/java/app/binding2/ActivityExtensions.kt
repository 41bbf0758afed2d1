package app.binding2

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.hideSoftInput(): Boolean {
    val currentFocusView = currentFocus
    // False when no view has focus or the focused view has no window token.
    return currentFocusView?.windowToken?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return@let imm.hideSoftInputFromWindow(it, 0)
    } ?: false
}

fun Activity.asContext(): Context {
    return this
}

fun Activity.getRequiredIntExtra(key: String): Int {
    // -1 marks a missing extra, so a real value of -1 is rejected too; getRequiredLongExtra does
    // the same.
    val value = intent.getIntExtra(key, -1)

    if (value != -1) {
        return value
    } else {
        throw IllegalStateException("Не передан обязательный параметр $key")
    }
}

fun Activity.getRequiredLongExtra(key: String): Long {
    return intent?.getLongExtra(key, -1)
        ?.takeUnless { it == -1L }
        ?: throw IllegalStateException("Не передан обязательный аргумент $key")
}

fun Activity.getRequiredStringExtra(key: String): String {
    val value = intent.getStringExtra(key)

    if (value != null) {
        return value
    } else {
        throw IllegalStateException("Не передан обязательный параметр $key")
    }
}

/** The required long extra under [key] (same rule as [getRequiredLongExtra]). */
fun Activity.longExtra(key: String): Long = getRequiredLongExtra(key)

/** The required string extra under [key] (same rule as [getRequiredStringExtra]). */
fun Activity.stringExtra(key: String): String = getRequiredStringExtra(key)

/** The activity as a Context: asContext under the name some screens use. */
fun Activity.getContext(): Context {
    return this
}
