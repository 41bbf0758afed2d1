package app.settings2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Status of a bank branch or account record as a numeric code from the server: open (0) or
 * closed (1). Companion.fromCode looks a code up and answers null for a missing or unknown code.
 */
public enum AccountStatusType {
    OPEN(0),
    CLOSED(1);

    public static final Companion Companion = new Companion(null);
    private final int code;

    AccountStatusType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AccountStatusType fromCode(Integer code) {
            if (code == null) {
                return null;
            }
            for (AccountStatusType type : AccountStatusType.values()) {
                if (type.code == code.intValue()) {
                    return type;
                }
            }
            return null;
        }
    }
}
