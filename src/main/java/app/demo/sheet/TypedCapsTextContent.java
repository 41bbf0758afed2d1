/*
 * Draws the fixed Cyrillic sample sentence in upper case, in the style that a captured selector
 * picks from the theme typography. TypedCapsText wraps an instance as a composable lambda; invoke
 * unboxes the flags and calls renderCapsText.
 */
package app.demo.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import app.ui.compose.CorporateTheme;
import app.ui.compose.AppTypography;


import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.compose.ComposeInterop;

/**
 * Composable body of TypedCapsText: shows the sample sentence in upper case with the selected style.
 */
final class TypedCapsTextContent implements Function2 {
    /**
     * Selector applied to the current typography on each render. For Tabs2 it returns the Tabs2
     * style.
     */
    final Function1<AppTypography, TextStyle> $content;

    TypedCapsTextContent(final Function1<? super AppTypography, TextStyle> function1) {
        this.$content = (Function1<AppTypography, TextStyle>) function1;
    }

    /**
     * Reads the typography from CorporateTheme in the current composition, applies the selector,
     * and passes the chosen style with the upper-cased sentence to ComposeInterop.Text.
     */
    public final void renderCapsText(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2080067291, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.TypedCapsText.<anonymous> (BrandBookTypeDiffDialogFragment.kt:151)");
        }
        // Locale.ROOT gives the same upper case result whatever the device locale is.
        String upperCase = "Сьешь ещё этих мягких французских булочек".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Passes 0 as the flags for the text argument, because the upper case string is built anew
        // on each call, unlike the constant literal in TypedTextContent.
        ComposeInterop.Text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.$content.invoke(CorporateTheme.INSTANCE.getTypography(composer, CorporateTheme.$stable)), composer, 0, 0, 65534);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Entry point when this object is called as a Function2. It casts the composer, unboxes the
     * flags, and returns Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        renderCapsText((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
