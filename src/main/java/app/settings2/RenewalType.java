package app.settings2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Whether a payment is renewed: renewable, or non-renewable (then an amount below the minimum
 * limit asks for confirmation first). The server sends the name as text; Companion.fromValue
 * reads it.
 */
public enum RenewalType {
    RENEWABLE("RENEWABLE"),
    NON_RENEWABLE("NON_RENEWABLE");

    public static final Companion Companion = new Companion(null);
    private final String value;

    RenewalType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The type whose value is the given text, or null for any other text. */
        public final RenewalType fromValue(String value) {
            for (RenewalType type : RenewalType.values()) {
                if (type.getValue().equals(value)) {
                    return type;
                }
            }
            return null;
        }
    }
}
