/*
 * Draws an error message: the text in the theme's message style, recolored with the error color,
 * on the caller's modifier passed through ComposeInterop's background, border and padding helpers
 * with the theme's error-container and error colors. ErrorMessage records in a bitmask whether
 * each of its two arguments changed, so an unchanged call can be skipped. It also registers a
 * restart lambda that calls it again through restartErrorMessage.
 */
package app.document.ui;

import app.resource.ids.Dimens;


import kotlin.Unit;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.text.TextStyle;


import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import app.ui.compose.ColorsKt;
import app.ui.compose.CorporateTheme;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.BackgroundKt;
import app.ui.compose.ComposeInterop;

public final class DocumentMessages {
    /**
     * text must be non-null. Bit 0 of defaults marks text as omitted only in the change mask, so
     * the passed text is still drawn; bit 1 marks the modifier as omitted.
     */
    public static final void ErrorMessage(String text, Modifier modifier, Composer parentComposer, int changed, int defaults) {
        Modifier currentModifier;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composer = parentComposer.startRestartGroup(-1304978640);
        // Each parameter has a 3-bit slot in dirty: text uses mask 6 and modifier uses mask 48. A
        // slot reads 4 or 32 when changed returns true, 2 or 16 when it returns false, and 6 or 48 when
        // the parameter is defaulted.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed;
        // The modifier's slot is filled only when the caller left bits 4 and 5 of changed clear;
        // an omitted modifier reads 48 without any comparison.
        if ((defaults & 2) != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(currentModifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Skip when nothing changed since the last composition.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            // The body runs unless dirty & 19 equals 18, where 19 = 1 + 2 + 16. To skip, text's
            // slot must hold bit 1 (2 or 6), the modifier's slot must hold bit 4 (16 or 48), and
            // bit 0 must be clear, since a set bit 0 makes the value odd. Example: a changed text
            // gives 4 | 16, which masks to 16, so the message is redrawn. An omitted modifier is
            // replaced only here, on the drawing path.
            if ((defaults & 2) != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1304978640, dirty, -1, "com.example.mobile.presentation.component.compose.document.ErrorMessage (GlobalMessage.kt:37)");
            }
            CorporateTheme corporateTheme = CorporateTheme.INSTANCE;
            int themeStable = CorporateTheme.$stable;
            // The corner shape is built twice with equal arguments: the first two corners at
            // Dimens.cornerRadius, the other two at 0. This keeps both wrapping calls on one
            // outline. dirty & 14 passes text's slot to ComposeInterop.Text.
            ComposeInterop.Text(text, ComposeInterop.padding(ComposeInterop.border(ComposeInterop.background(currentModifier, ColorsKt.getErrorContainer(corporateTheme.getColors(composer, themeStable), composer, 0), ComposeInterop.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(Dimens.cornerRadius, composer, 0), PrimitiveResources_androidKt.dimensionResource(Dimens.cornerRadius, composer, 0), 0.0f, 0.0f)), 1.0f, ComposeInterop.error(corporateTheme.getColors(composer, themeStable)), ComposeInterop.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(Dimens.cornerRadius, composer, 0), PrimitiveResources_androidKt.dimensionResource(Dimens.cornerRadius, composer, 0), 0.0f, 0.0f)), 16.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeInterop.textStyleCopy(corporateTheme.getTypography(composer, themeStable).getMessageStyle(), ComposeInterop.error(corporateTheme.getColors(composer, themeStable)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214), composer, dirty & 14, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; when it returns a scope, the lambda redraws with the
        // same text and modifier in use, and with the caller's original changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier capturedModifier = currentModifier;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return DocumentMessages.restartErrorMessage(text, capturedModifier, changed, defaults, (Composer) nextComposer, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Sets bit 0 of changed, passes the result through updateChangedFlags, and calls ErrorMessage
     * with the defaults unchanged.
     */
    private static final Unit restartErrorMessage(String text, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        ErrorMessage(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
