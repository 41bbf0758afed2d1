package text;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * String helpers used when parsing list and amount text: blank check, starts-with, splitting and
 * number parsing. The forms with a mask take Kotlin's default arguments (bit set = value left out).
 */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static boolean isBlank(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(CharSequence text, char prefix, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Mask value 2 leaves ignoreCase out (false). */
    public static boolean startsWith(CharSequence text, char prefix, boolean ignoreCase, int mask, Object marker) {
        return startsWith(text, prefix, (mask & 2) != 0 ? false : ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(delimiters, "delimiters");
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    /** Mask value 2 leaves ignoreCase out (false), 4 the limit (0, no limit). */
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return split(text, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static BigDecimal toBigDecimal(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return new BigDecimal(text);
    }

    public static String take(String text, int n) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return StringsKt.take(text, n);
    }
}
