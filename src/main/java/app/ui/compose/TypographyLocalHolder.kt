/*
 * Reads Material's Typography composition local by reflection, once, and caches the result.
 */
package app.ui.compose

import androidx.compose.material.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object TypographyLocalHolder {
    /**
     * Lazy, so the reflection runs at the first read, and a null result is kept as well.
     */
    private val typographyLazy = lazy { readLocalTypography() }

    // LocalTypography is not public, so it is read via reflection; any failure yields null
    private fun readLocalTypography(): ProvidableCompositionLocal<Typography>? = runCatching {
        val themeLocalsCls = Class.forName("androidx.compose.material.TypographyKt")
        val field = themeLocalsCls.getDeclaredField("LocalTypography").apply { isAccessible = true }

        @Suppress("UNCHECKED_CAST")
        field[themeLocalsCls] as ProvidableCompositionLocal<Typography>
    }.getOrNull()

    fun getTypography(): ProvidableCompositionLocal<Typography>? = typographyLazy.value

    /**
     * Only forces that first read and never reruns the lookup.
     */
    fun refresh() {
        getTypography()
    }
}
