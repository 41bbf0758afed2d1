package app.ui.compose;

import app.mutation.j_2;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

public final class CorporateTheme {

    public static final int $stable = 0;
    public static final CorporateTheme INSTANCE = new CorporateTheme();

    private CorporateTheme() {
    }

    /**
     * Colours are fetched from app.mutation.J_2.a on every call; the singleton caches nothing.
     */
    public final j_2 getColors(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-581145809, $changed, -1, "com.example.mobile.ui.compose.CorporateTheme.<get-colors> (Theme.kt:69)");
        }
        j_2 colors = app.mutation.J_2.a.a($composer, app.mutation.J_2.b);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colors;
    }

    public final Typography getTypography(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1713319408, $changed, -1, "com.example.mobile.ui.compose.CorporateTheme.<get-typography> (Theme.kt:75)");
        }
        // Typography is read through $composer.J from TypographyDefaults.getTypography() on each
        // call.
        Typography typography = $composer.consume(TypographyDefaults.getTypography());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return typography;
    }
}
