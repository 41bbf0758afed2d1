package app.profile;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The QR code term picked on the QR form's radio group: one-time (disposable), reusable (constant)
 * or changeable. The codes and the radio labels are those of SignKeyType.
 */
public enum PaymentTerm {
    ONE_TIME(SignKeyType.DISPOSABLE),
    REUSABLE(SignKeyType.CONSTANT),
    CHANGEABLE(SignKeyType.CHANGEABLE);

    public static final Companion Companion = new Companion(null);
    private final SignKeyType type;

    PaymentTerm(SignKeyType type) {
        this.type = type;
    }

    /** The code stored in the document's QR type field. */
    public final String getValue() {
        return this.type.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The term whose label (the SignKeyType display name) equals label, ignoring case; else null. */
        public final PaymentTerm findByLabel(Context context, String label) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(label, "label");
            SignKeyType type = SignKeyType.Companion.fromName(context, label);
            for (PaymentTerm term : PaymentTerm.values()) {
                if (term.type == type) {
                    return term;
                }
            }
            return null;
        }
    }
}
