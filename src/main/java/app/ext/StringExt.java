package app.ext;

import app.util.ConstantsLookup;

import kotlin.jvm.internal.StringCompanionObject;

/**
 * String helpers under the names some callers use; the work is done by ConstantsLookup.
 */
public final class StringExt {
    private StringExt() {
    }

    /** The empty text, "". */
    public static String empty(StringCompanionObject stringCompanion) {
        return ConstantsLookup.empty(stringCompanion);
    }

    /** value, or defaultValue when value is null or empty. */
    public static String orDefault(String value, String defaultValue) {
        return ConstantsLookup.orDefault(value, defaultValue);
    }
}
