/*
 * Shared stateless predicate that passes any string with at least one character; the INN stream
 * uses it to drop empty input.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final class NotEmptyCheck implements Function1<String, Boolean> {
    public static final NotEmptyCheck INSTANCE = new NotEmptyCheck();

    NotEmptyCheck() {
    }

    @Override
    public final Boolean invoke(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.length() > 0;
    }
}
