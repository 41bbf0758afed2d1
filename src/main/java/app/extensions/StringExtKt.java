package app.extensions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * String extensions as Java sees them: String.Companion.empty() is the empty string.
 */
public final class StringExtKt {
    private StringExtKt() {
    }

    public static final String empty(StringCompanionObject stringCompanionObject) {
        Intrinsics.checkNotNullParameter(stringCompanionObject, "<this>");
        return "";
    }
}
