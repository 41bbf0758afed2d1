package notification;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The kind of a server notification, which decides how its payload is read (app.mapper4
 * .NotificationsResponseMapper): a tax event, a salary payment, a recovered amount, an SBP registration, an
 * SBP QR code registration, an SBP invoice, or a kind this app does not know.
 */
public enum NotificationType {
    TAX,
    SALARY,
    RECOVERED_AMOUNT_PAYMENT,
    SBP_REGISTRATION,
    SBP_QR_CODE_REG,
    SBP_INVOICE,
    UNKNOWN;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The constant named by value (letter case ignored); UNKNOWN for null or any other value. */
        public final NotificationType fromValue(String value) {
            for (NotificationType type : NotificationType.values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
