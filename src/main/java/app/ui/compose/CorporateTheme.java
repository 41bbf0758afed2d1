/*
 * Gives composables one access point for theme values. getColors reads the current Material
 * colours, and getTypography reads the app's AppTypography through the composer from a composition
 * local. Each read can be wrapped in tracing. Neither getter stores anything, so each call
 * reflects the composition it runs in.
 */
package app.ui.compose;

import androidx.compose.material.Colors;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

public final class CorporateTheme {

    public static final int $stable = 0;
    public static final CorporateTheme INSTANCE = new CorporateTheme();

    private CorporateTheme() {
    }

    /**
     * Colours are fetched from MaterialTheme on every call; the singleton caches nothing.
     */
    public final Colors getColors(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-581145809, $changed, -1, "com.example.mobile.ui.compose.CorporateTheme.<get-colors> (Theme.kt:69)");
        }
        // $changed only reaches tracing; MaterialTheme is called with its own $stable.
        Colors colors = androidx.compose.material.MaterialTheme.INSTANCE.getColors($composer, androidx.compose.material.MaterialTheme.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colors;
    }

    public final AppTypography getTypography(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1713319408, $changed, -1, "com.example.mobile.ui.compose.CorporateTheme.<get-typography> (Theme.kt:75)");
        }
        // Typography is read through $composer.consume from TypographyDefaults.getTypography() on each
        // call.
        AppTypography typography = $composer.consume(TypographyDefaults.getTypography());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return typography;
    }
}
