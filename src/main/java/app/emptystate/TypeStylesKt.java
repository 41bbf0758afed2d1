/*
 * Derives text styles from the app typography and CorporateTheme colors: the clickable-primary
 * style used by the header toggle, plus row label and row value styles. Each getter copies a base
 * style with a theme color and wraps the work in a replace group. That lets it be called from a
 * composition, and the composer passed in must be the active one.
 */
package app.emptystate;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.compose.ColorsKt;
import app.ui.compose.CorporateTheme;
import app.ui.compose.AppTypography;
import app.ui.compose.ComposeInterop;

public final class TypeStylesKt {
    /**
     * Subtitle2 recolored with ComposeInterop.primary of the theme colors; the header's toggle
     * text uses it, so it matches the title's subtitle2 style apart from color.
     */
    public static final TextStyle getPrimaryClickableText(AppTypography typography, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(typography, "<this>");
        // The group has to be ended before returning, which happens after the copy, or the
        // composer's group nesting would be left unbalanced.
        composer.startReplaceGroup(-1776588104);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1776588104, changed, -1, "com.example.mobile.presentation.component.compose.<get-primaryClickableText> (Type.kt:37)");
        }
        // Only the color is supplied from outside the base style; the remaining arguments are
        // passed as shown.
        TextStyle style = ComposeInterop.textStyleCopy(typography.getSubtitle2(), ComposeInterop.primary(CorporateTheme.INSTANCE.getColors(composer, CorporateTheme.$stable)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Caption1 recolored with the theme's onSurfaceDisabled color, looked up through ColorsKt with
     * the same composer.
     */
    public static final TextStyle getRowLabel(AppTypography typography, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(typography, "<this>");
        composer.startReplaceGroup(-1329635944);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1329635944, changed, -1, "com.example.mobile.presentation.component.compose.<get-rowLabel> (Type.kt:27)");
        }
        TextStyle style = ComposeInterop.textStyleCopy(typography.getCaption1(), ColorsKt.getOnSurfaceDisabled(CorporateTheme.INSTANCE.getColors(composer, CorporateTheme.$stable), composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return style;
    }

    /**
     * Body1 recolored with the theme's onSurface color; the colors are read inside the group, so
     * the lookup is tied to this composer.
     */
    public static final TextStyle getRowValue(AppTypography typography, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(typography, "<this>");
        composer.startReplaceGroup(-650578824);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-650578824, changed, -1, "com.example.mobile.presentation.component.compose.<get-rowValue> (Type.kt:32)");
        }
        TextStyle style = ComposeInterop.textStyleCopy(typography.getBody1(), ColorsKt.getOnSurface(CorporateTheme.INSTANCE.getColors(composer, CorporateTheme.$stable), composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return style;
    }
}
