package app.ui.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.view.WindowCompat
import app.resource.ids.IntegerResources
import colors.isLightColor

object UiUtils {
    fun toPixels(
        dipValue: Int,
    ): Int {
        // The float is truncated toward zero, so 3 dip at density 1.5 gives 4.5f and returns 4.
        return toDensityPixels(
            dipValue = dipValue,
        ).toInt()
    }

    /**
     * Converts an integer from Density Independent Pixels to Pixels.
     * Returns 1 instead of 0 if the DIP is greater than 0, and the DIP would be reduced to 0;
     * 0s are always returned as 0.
     */
    fun toDensityPixels(
        dipValue: Int,
    ): Float {
        // Uses the system display metrics, not those of any context, so the result ignores
        // per-context display overrides.
        val scale = Resources.getSystem().displayMetrics.density
        // For example, 8 dip at density 2.5 gives 20f.
        var result = dipValue * scale
        // Do not allow layout values to be reduced to zero when being converted to pixels
        if (dipValue > 0 && result == 0f) {
            result = 1f
        }
        return result
    }

    /** dipValue in pixels (the same as toPixels). */
    fun dpInt(dipValue: Int): Int = toPixels(dipValue)

    /** dipValue in pixels (the same as toPixels). */
    fun dpToPx(dipValue: Int): Int = toPixels(dipValue)

    /**
     * The given percentage of the screen height, in pixels (system display metrics, like toPixels).
     */
    fun percentToPixels(percentage: Int): Int {
        return Resources.getSystem().displayMetrics.heightPixels * percentage / 100
    }

    fun matchWidth(
        ownView: View,
        siblingView: View,
    ) {
        // An own view that has not been measured yet reports 0, so the sibling's own measured width
        // is used instead.
        val parentWidthSpec = if (ownView.measuredWidth != 0) {
            View.MeasureSpec.makeMeasureSpec(ownView.measuredWidth, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(siblingView.measuredWidth, View.MeasureSpec.EXACTLY)
        }

        // The height is left unconstrained so the sibling keeps whatever height its content needs.
        val parentHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        siblingView.measure(parentWidthSpec, parentHeightSpec)
    }

    fun setNavigationBarColor(
        context: Context,
        window: Window,
        @ColorRes color : Int,
    ) {
        // A null theme means the colour is read without resolving theme attributes.
        window.navigationBarColor = context.resources.getColor(color, null)
    }

    fun setStatusBarColorFromTheme(
        context: Context,
        window: Window,
        @StyleRes themeId: Int,
    ) {
        val statusBarColorAttr = intArrayOf(android.R.attr.statusBarColor)
        val statusBarColorTypedArray = context.theme.obtainStyledAttributes(themeId, statusBarColorAttr)
        // Falls back to 0 when the theme does not define statusBarColor.
        val statusBarColor = statusBarColorTypedArray.getColor(0, 0)
        // The typed array must be recycled once read and not touched afterwards.
        statusBarColorTypedArray.recycle()

        window.statusBarColor = statusBarColor
    }

    fun setStatusBarStyle(window: Window, @ColorInt color: Int) {
        setLightStatusBarIcons(window, color.isLightColor())
    }

    fun setLightStatusBarIcons(
        window: Window,
        isLightColor: Boolean,
    ) {
        WindowCompat
            .getInsetsController(
                window,
                window.decorView,
            )
            .setAppearanceLightStatusBars(!isLightColor)
    }

    /** The navigation bar in a colour value (the other setNavigationBarColor takes a colour resource). */
    fun setNavigationBarColor(window: Window, @ColorInt color: Int) {
        window.navigationBarColor = color
    }

    /** The status bar colour of a theme (the same as setStatusBarColorFromTheme). */
    fun applyWindowStyle(context: Context, window: Window, @StyleRes themeId: Int) {
        setStatusBarColorFromTheme(context, window, themeId)
    }

    /** The same as setLightStatusBarIcons. */
    fun updateStatusBarAppearance(window: Window, isLightColor: Boolean) {
        setLightStatusBarIcons(window, isLightColor)
    }

    fun setKeepScreenOn(
        activity: Activity,
        keepScreenOn: Boolean,
    ) {
        if (keepScreenOn) {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        } else {
            activity.window.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        }
    }

    /**
     * The duration comes from an integer resource and is taken as milliseconds.
     */
    fun vibrate2(context: Context) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
            .vibrate(
                VibrationEffect.createOneShot(
                    context.resources.getInteger(IntegerResources.vibration_duration).toLong(),
                    VibrationEffect.DEFAULT_AMPLITUDE,
                ),
            )
    }
}
