package eventtypes;

import kotlin.jvm.internal.Intrinsics;

/**
 * The scenario of an SBP transfer as the server names it (its transactionScenario), for the
 * scenarios the app treats apart: C2BPL, a payment by a payment link. Other scenarios have no
 * constant (fromValue gives null).
 */
public enum AccountType {
    C2BPL("C2BPL");

    private final String value;

    AccountType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /** The scenario with this server value, or null for another or an empty one. */
    public static AccountType fromValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        for (AccountType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
