/*
 * Gathers shared text-field settings into a singleton: a fixed label spacing, a provider that sets
 * label typography around composable content, and outlined text field colours derived from the
 * theme's outline colour. LabelTextStyleProvider reads a Typography composition local. When that
 * local is null, the content runs as it is. Otherwise the content runs under
 * CompositionLocalProvider with a copy of MaterialTheme typography. Both paths close the restart
 * group and register a callback that calls LabelTextStyleProvider again with the original
 * $changed. outlinedTextFieldColors uses only a replace group and registers no restart.
 */
package app.ui.compose;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.Typography;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.ContentAlpha;

public final class CorporateTextFieldDefaults {

    public static final CorporateTextFieldDefaults INSTANCE = new CorporateTextFieldDefaults();

    private CorporateTextFieldDefaults() {
    }

    /**
     * Computed once at class load as 1.3 dp; getLabelSpacing returns this same
     * value every time.
     */
    private static final float LabelSpacing = (float) 1.3d;

    public final float getLabelSpacing() {
        return LabelSpacing;
    }

    // Recomposes the provider when its restart group is invalidated.
    private static final Unit replayLabelContent(CorporateTextFieldDefaults defaults, Function2 content, int $changed, Composer $composer, int $force) {
        defaults.LabelTextStyleProvider(content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same body as replayLabelContent. This one is registered by the normal exit path, and
     * replayLabelContent by the early return.
     */
    private static final Unit replayLabelContentAlt(CorporateTextFieldDefaults defaults, Function2 content, int $changed, Composer $composer, int $force) {
        defaults.LabelTextStyleProvider(content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * content must be non-null, since the check below throws otherwise. The group opened with
     * composer.startRestartGroup(1057987104) has a restart callback registered on every exit.
     */
    public final void LabelTextStyleProvider(Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, final int $changed) {
        // $dirty is the working copy of $changed. Only $changed itself is captured for restarts.
        int $dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = $composer.startRestartGroup(1057987104);
        // If the caller left the low field (mask 6) empty, it is filled from composer.changedInstance(content):
        // 4 when true, 2 when false. Otherwise the caller's bits are used as they are.
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(content) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The body is skipped only when the low two bits read 2 and composer.getSkipping() is true; that
        // path calls composer.skipToGroupEnd() instead.
        if (($dirty & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1057987104, $dirty, -1, "com.example.mobile.ui.compose.CorporateTextFieldDefaults.LabelTextStyleProvider (TextFieldDefaults.kt:56)");
            }
            // A null local leaves no typography slot to provide, so the content is invoked
            // directly.
            ProvidableCompositionLocal<Typography> typography = TypographyLocalHolder.INSTANCE.getTypography();
            composer.startReplaceGroup(-981559188);
            if (typography == null) {
                // $dirty & 14 keeps bits 1 to 3, the content's field, as the change flags handed
                // to content.
                content.invoke(composer, Integer.valueOf($dirty & 14));
                composer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The early return bypasses the shared tail below, so it has to close the replace
                // group, the trace and the restart group itself. Leaving any of these open would
                // unbalance the composer's groups.
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope((nextComposer, force) -> replayLabelContent(this, content, $changed, nextComposer, force));
                }
                return;
            } else {
                // The replace group is closed before providing, so CompositionLocalProvider runs
                // outside it.
                composer.endReplaceGroup();
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int stable = MaterialTheme.$stable;
                // typographyCopy starts from the current MaterialTheme typography, passes body1 in
                // one argument and leaves the others null, and the result becomes the provided
                // typography. ($dirty << 3) & 112 moves the content's field from bits 1–3 to bits
                // 4–6, the position of CompositionLocalProvider's second parameter.
                CompositionLocalKt.CompositionLocalProvider(typography.provides(ComposeInterop.typographyCopy(theme.getTypography(composer, stable), null, null, null, null, null, null, theme.getTypography(composer, stable).getBody1(), null, null, null, null, null, null, 8127)), content, composer, (($dirty << 3) & 112) | ProvidedValue.$stable);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> replayLabelContentAlt(this, content, $changed, nextComposer, force));
        }
    }

    /**
     * Four colour arguments are taken from the theme's outline colour: OutlineTyping as it is, two
     * copies at ContentAlpha high alpha, and one at the alpha returned by disabledAlpha. The
     * remaining colour arguments are 0L.
     */
    public final TextFieldColors outlinedTextFieldColors(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1588373876);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1588373876, $changed, -1, "com.example.mobile.ui.compose.CorporateTextFieldDefaults.outlinedTextFieldColors (TextFieldDefaults.kt:40)");
        }
        CorporateTheme theme = CorporateTheme.INSTANCE;
        // Each ColorsKt.getOutlineTyping call fetches the colours again through
        // CorporateTheme.getColors.
        long OutlineTyping = ColorsKt.getOutlineTyping(theme.getColors($composer, 6), $composer, 0);
        // OutlineTyping2 holds the same colour as OutlineTyping, but it is only used after passing
        // through colorCopy with contentAlpha.getHigh.
        long OutlineTyping2 = ColorsKt.getOutlineTyping(theme.getColors($composer, 6), $composer, 0);
        ContentAlpha contentAlpha = ContentAlpha.INSTANCE;
        int alphaStable = ContentAlpha.$stable;
        long OutlineTypingAlpha = ComposeInterop.colorCopy(OutlineTyping2, contentAlpha.getHigh($composer, alphaStable));
        long OutlineTypingAlpha2 = ComposeInterop.colorCopy(ColorsKt.getOutlineTyping(theme.getColors($composer, 6), $composer, 0), contentAlpha.getHigh($composer, alphaStable));
        TextFieldColors textFieldColors = ComposeInterop.outlinedTextFieldColors(0L, 0L, 0L, OutlineTyping, 0L, OutlineTypingAlpha, 0L, ComposeInterop.colorCopy(ColorsKt.getOutlineTyping(theme.getColors($composer, 6), $composer, 0), DisabledAlphaKt.disabledAlpha(contentAlpha)), 0L, 0L, 0L, 0L, 0L, 0L, 0L, OutlineTypingAlpha2, 0L, 0L, 0L, 0L, 0L, $composer, 0, 0, 48, 2064215);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return textFieldColors;
    }
}
