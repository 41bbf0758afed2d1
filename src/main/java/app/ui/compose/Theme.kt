@file:JvmName("ThemeKt")

package app.ui.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The app's Compose theme: material colours from the context's theme attributes, the extended
 * colours from their colour resources and the app's typography; every Compose screen runs its
 * content inside it (CorporateTheme and ColorsKt read what it provides).
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val colors = remember(context) { ColorsKt.createColorScheme(context) }
    val extendedColors = remember(context) { ColorsKt.createExtendedColors(context) }
    val typography = remember { AppTypography(Typography()) }
    CompositionLocalProvider(
        ColorsKt.getLocalExtendedColors() provides extendedColors,
        TypographyDefaults.getTypography() provides typography,
    ) {
        MaterialTheme(colors = colors, typography = TypographyDefaults.toMaterial(typography, currentComposer, 0), content = content)
    }
}
