package app.settings2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * How the bank wants a document confirmed, as its confirm-case answer names it:
 * TRANSFER_TO_READY moves the document to ready at once; any other answer (UNKNOWN) means the
 * confirmation has to be validated.
 */
public enum ConfirmCase {
    TRANSFER_TO_READY,
    UNKNOWN;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The case named value; UNKNOWN for any other value. */
        public final ConfirmCase fromValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            for (ConfirmCase confirmCase : ConfirmCase.values()) {
                if (Intrinsics.areEqual(confirmCase.name(), value)) {
                    return confirmCase;
                }
            }
            return UNKNOWN;
        }
    }
}
