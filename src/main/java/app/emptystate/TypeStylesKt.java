package app.emptystate;

import e1.TextStyle;

import ku.Intrinsics;

import m0.Composer;
import m0.ComposerKt;

import app.ui.compose.ColorsKt;
import app.ui.compose.CorporateTheme;
import app.ui.compose.Typography;

/**
 * Theme-derived text styles. Each starts from a typography style and replaces only its color.
 */
public final class TypeStylesKt {
    public static final TextStyle getPrimaryClickableText(Typography typography, Composer composer, int changed) {
        // "<this>" names the typography receiver.
        Intrinsics.f(typography, "<this>");
        composer.S(-1776588104);
        if (ComposerKt.J()) {
            ComposerKt.S(-1776588104, changed, -1, "com.example.mobile.presentation.component.compose.<get-primaryClickableText> (Type.kt:37)");
        }
        // 16777214 = 2^24 − 2 leaves only the lowest mask bit clear. So only the color argument is
        // taken, and every other field keeps its default.
        TextStyle style = TextStyle.c(typography.getSubtitle2(), CorporateTheme.INSTANCE.getColors(composer, CorporateTheme.$stable).getPrimary(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        composer.M();
        return style;
    }

    public static final TextStyle getRowLabel(Typography typography, Composer composer, int changed) {
        Intrinsics.f(typography, "<this>");
        composer.S(-1329635944);
        if (ComposerKt.J()) {
            ComposerKt.S(-1329635944, changed, -1, "com.example.mobile.presentation.component.compose.<get-rowLabel> (Type.kt:27)");
        }
        // The caption1 style in the disabled on-surface color, used for row labels.
        TextStyle style = TextStyle.c(typography.getCaption1(), ColorsKt.getOnSurfaceDisabled(CorporateTheme.INSTANCE.getColors(composer, CorporateTheme.$stable), composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        composer.M();
        return style;
    }

    public static final TextStyle getRowValue(Typography typography, Composer composer, int changed) {
        Intrinsics.f(typography, "<this>");
        composer.S(-650578824);
        if (ComposerKt.J()) {
            ComposerKt.S(-650578824, changed, -1, "com.example.mobile.presentation.component.compose.<get-rowValue> (Type.kt:32)");
        }
        // The body1 style in the on-surface color, used for row values.
        TextStyle style = TextStyle.c(typography.getBody1(), ColorsKt.getOnSurface(CorporateTheme.INSTANCE.getColors(composer, CorporateTheme.$stable), composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        composer.M();
        return style;
    }
}
