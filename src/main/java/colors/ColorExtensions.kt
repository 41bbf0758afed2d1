package colors

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/** True when this colour is light enough that dark content reads better on it (luminance above half). */
fun @receiver:ColorInt Int.isLightColor(): Boolean = ColorUtils.calculateLuminance(this) > 0.5
