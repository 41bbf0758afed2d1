package extensions

import android.os.SystemClock
import android.view.View

/** Shortest time between two taps that both run the action, in milliseconds. */
private const val SAFE_CLICK_INTERVAL_MS = 600L

/**
 * Runs the action on a tap of the view, ignoring a tap that comes sooner than
 * SAFE_CLICK_INTERVAL_MS after the last one that ran it (a double tap runs it once).
 */
fun View.setSafeOnClickListener(action: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            action()
        }
    }
}
