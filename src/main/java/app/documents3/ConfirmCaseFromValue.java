/*
 * Adapts ConfirmCase.Companion.fromValue to a Function1 so it can be passed to an Rx map. The
 * receiver is stored as Object and cast to the companion on each invoke.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.settings2.ConfirmCase;

// Function reference to ConfirmCase.Companion.fromValue
final class ConfirmCaseFromValue implements Function1<String, ConfirmCase> {
    private final Object receiver;

    ConfirmCaseFromValue(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final ConfirmCase invoke(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ConfirmCase.Companion) receiver).fromValue(p0);
    }
}
