package app.text;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cuts account and card numbers for short labels: the last digits that identify a number once its
 * beginning is hidden.
 */
public final class StringSplitter {
    private StringSplitter() {
    }

    /** The last count characters of text (all of it when it is shorter). */
    public static String take(String text, int count) {
        Intrinsics.checkNotNullParameter(text, "text");
        return text.length() <= count ? text : text.substring(text.length() - count);
    }
}
