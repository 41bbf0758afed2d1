package app.documents3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.settings2.ConfirmCase;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to ConfirmCase.Companion.fromValue
final class ConfirmCaseFromValue extends FunctionReferenceImpl implements Function1<String, ConfirmCase> {
    /**
     * Binds ConfirmCase.Companion as the receiver, so invoke always calls fromValue on that
     * companion.
     */
    ConfirmCaseFromValue(Object receiver) {
        super(1, receiver, ConfirmCase.Companion.class, "fromValue",
                "fromValue(Ljava/lang/String;)Lcom/melrinia/mobile/domain/model/auxiliary/ConfirmCase;", 0);
    }

    @Override
    public final ConfirmCase invoke(String p0) {
        // A null value fails here with parameter name p0, before fromValue is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ConfirmCase.Companion) b).fromValue(p0);
    }
}
