/*
 * Function used as an Rx filter that accepts a string only when it has at least one character;
 * whitespace-only text such as a single space passes.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

final class NotEmptyPredicate implements Function1<String, Boolean> {
    public static final NotEmptyPredicate INSTANCE = new NotEmptyPredicate();

    NotEmptyPredicate() {
    }

    @Override
    public final Boolean invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "p0");
        return Boolean.valueOf(str.length() > 0);
    }
}
