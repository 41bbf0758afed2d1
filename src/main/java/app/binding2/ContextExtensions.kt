/*
 * Small Context helpers for colours, drawables, the soft keyboard, broadcast receivers and toasts.
 * Colours and drawables come from ContextCompat or from resolving a theme attribute, and the
 * keyboard helpers go through the InputMethodManager system service. Toasts are shown in one
 * place: showToast turns the string resource into text, and showToastText builds and shows the
 * Toast. Each one-argument form passes LENGTH_SHORT.
 */
package app.binding2

import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** The colour a theme attribute of this context's theme resolves to. */
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // The boolean result is ignored, so an attribute missing from the theme gives whatever data
    // the fresh TypedValue already holds.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

fun Context.hideKeyboard(view: View) {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.unregisterReceiverSafely(receiver: BroadcastReceiver) {
    try {
        // Any throwable is swallowed, including the exception the platform throws for a receiver
        // that isn't registered, so a second call on the same receiver is harmless.
        unregisterReceiver(receiver)
    } catch (e: Throwable) {
    }
}

fun Context.showKeyboard(view: View) {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first because the input method attaches to the focused view.
    view.requestFocus()
    imm.showSoftInput(view, 0)
}

fun Context.showToast(@StringRes resId: Int, duration: Int) {
    val text = getString(resId)
    showToastText(text, duration)
}

fun Context.showToastText(text: String, duration: Int) {
    Toast.makeText(this, text, duration).show()
}

// The short-toast forms. The duration has no default value in the functions above, so that the
// `$default` bridges Java callers use (mask bit 2: duration not given) can be declared here.
fun Context.showToast(@StringRes resId: Int) = showToast(resId, Toast.LENGTH_SHORT)

fun Context.showToastText(text: String) = showToastText(text, Toast.LENGTH_SHORT)

/**
 * The mask picks the duration, for example: mask 2 gives `2 and 2 != 0`, so LENGTH_SHORT is used;
 * mask 0 keeps the duration that was passed. The marker is never read.
 */
@JvmName("showToast\$default")
fun showToastDefault(context: Context, @StringRes resId: Int, duration: Int, mask: Int, marker: Any?) =
    context.showToast(resId, if (mask and 2 != 0) Toast.LENGTH_SHORT else duration)

@JvmName("showToastText\$default")
fun showToastTextDefault(context: Context, text: String, duration: Int, mask: Int, marker: Any?) =
    context.showToastText(text, if (mask and 2 != 0) Toast.LENGTH_SHORT else duration)
