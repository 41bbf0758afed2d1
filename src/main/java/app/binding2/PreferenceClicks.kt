package app.binding2

import android.os.SystemClock
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.preference.Preference

/** A repeated click on the same item within this time (ms) is ignored. */
private const val DEBOUNCE_INTERVAL_MS = 500L

/**
 * Runs [action] on a click on the preference, ignoring clicks that follow the last handled one
 * within [DEBOUNCE_INTERVAL_MS]. Replaces any click listener set before.
 */
fun Preference.onDebouncedClick(action: () -> Unit) {
    var lastClickTime = 0L
    setOnPreferenceClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= DEBOUNCE_INTERVAL_MS) {
            lastClickTime = now
            action()
        }
        true
    }
}

/** A short toast with the string [resId], if the fragment is attached. */
fun Fragment.showToast(@StringRes resId: Int) {
    context?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }
}
