package app.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text as an AnnotatedString for compose Text: the whole text in style when one is given, else plain.
 */
public final class AnnotatedTextKt {
    private AnnotatedTextKt() {
    }

    /** defaults bit 0: style left out (plain text). */
    public static final AnnotatedString toAnnotatedText(String text, SpanStyle style, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        if ((defaults & 1) != 0) {
            style = null;
        }
        if (style == null) {
            return new AnnotatedString(text, Collections.emptyList(), Collections.emptyList());
        }
        return new AnnotatedString(text, Collections.singletonList(new AnnotatedString.Range<>(style, 0, text.length())), Collections.emptyList());
    }
}
