/*
 * Supplies the app typography through composition and converts it to a Material Typography. The
 * local's default is an AppTypography built from ComposeInterop.defaultTypography(). toMaterial
 * copies the current MaterialTheme typography with thirteen of the app styles put in.
 */
package app.ui.compose;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.Typography;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyDefaults {
    /**
     * The factory runs only when the local is read with no provider above it. Because the local is
     * static, providing a new value recomposes everything under that provider.
     */
    private static final ProvidableCompositionLocal<AppTypography> defaultTypography = CompositionLocalKt.staticCompositionLocalOf(() -> createDefaultTypography());

    private static final AppTypography createDefaultTypography() {
        return new AppTypography(ComposeInterop.defaultTypography());
    }

    public static final ProvidableCompositionLocal<AppTypography> getTypography() {
        return defaultTypography;
    }

    public static final Typography toMaterial(AppTypography appTypography, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(appTypography, "<this>");
        $composer.startReplaceGroup(-2104033131);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2104033131, $changed, -1, "com.example.mobile.ui.compose.toMaterial (Type.kt:200)");
        }
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int i = MaterialTheme.$stable;
        // Arguments follow Material's copy order, where button comes before caption. caption1
        // fills the caption slot, while caption2, tabs1 and tabs2 have no slot and are left out.
        Typography materialTypography = theme.getTypography($composer, i).copy(appTypography.getH1(), appTypography.getH2(), appTypography.getH3(), appTypography.getH4(), appTypography.getH5(), appTypography.getH6(), appTypography.getSubtitle1(), appTypography.getSubtitle2(), appTypography.getBody1(), appTypography.getBody2(), appTypography.getButton(), appTypography.getCaption1(), appTypography.getOverline());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endReplaceGroup must match startReplaceGroup above before the method returns.
        $composer.endReplaceGroup();
        return materialTypography;
    }
}
