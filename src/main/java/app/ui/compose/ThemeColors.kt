@file:JvmName("ThemeColorsKt")

package app.ui.compose

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** CorporateTheme for Kotlin callers: the theme's colours as a composable property. */
object ComposeCorporateTheme {
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors
}

/** The icon colour for emphasised icons, from the theme's extended colours (see ColorsKt). */
val Colors.iconsHigh: Color
    @Composable
    @ReadOnlyComposable
    get() = Color(ColorsKt.getLocalExtendedColors().current.iconsHigh.toULong())

/** The icon colour for normal icons, from the theme's extended colours (see ColorsKt). */
val Colors.iconsNormal: Color
    @Composable
    @ReadOnlyComposable
    get() = Color(ColorsKt.getLocalExtendedColors().current.iconsNormal.toULong())
