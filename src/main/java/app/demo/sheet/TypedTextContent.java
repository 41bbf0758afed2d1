/*
 * Draws the fixed Cyrillic sample sentence unchanged, in the style that a captured selector picks
 * from the theme typography. invoke unboxes the arguments and forwards them to renderText.
 */
package app.demo.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import app.ui.compose.CorporateTheme;
import app.ui.compose.AppTypography;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.compose.ComposeInterop;

/**
 * Composable body of TypedText: shows the sample sentence with the selected style.
 */
final class TypedTextContent implements Function2 {
    final Function1<AppTypography, TextStyle> $content;

    TypedTextContent(final Function1<? super AppTypography, TextStyle> function1) {
        this.$content = (Function1<AppTypography, TextStyle>) function1;
    }

    /**
     * Skips when the flags allow it. Otherwise it reads CorporateTheme's typography, applies the
     * selector, and draws the sentence.
     */
    public final void renderText(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1066227962, i, -1, "com.melrinia.mobile.presentation.feature.brandbook.BrandBookTypeDiffDialogFragment.TypedText.<anonymous> (BrandBookTypeDiffDialogFragment.kt:144)");
        }
        // Flags 6 for the first argument mark the constant sentence, in contrast to the 0 that
        // TypedCapsTextContent passes for its computed string.
        ComposeInterop.Text("Сьешь ещё этих мягких французских булочек", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.$content.invoke(CorporateTheme.INSTANCE.getTypography(composer, CorporateTheme.$stable)), composer, 6, 0, 65534);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Function2 entry: casts the composer, unboxes the flags, and returns Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        renderText((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
