package app.notification;

import notification.NotificationType;

/**
 * The group a server notification belongs to by its kind: tax events, salary payments (a salary
 * paid or an amount recovered from one), SBP events (registrations, QR codes, invoices), or none
 * this app knows.
 */
public enum NotificationCategory {
    TAX,
    SALARY,
    SBP,
    UNKNOWN;

    /** The category of a notification kind. */
    public static NotificationCategory of(NotificationType type) {
        if (type == null) {
            return UNKNOWN;
        }
        switch (type) {
            case TAX:
                return TAX;
            case SALARY:
            case RECOVERED_AMOUNT_PAYMENT:
                return SALARY;
            case SBP_REGISTRATION:
            case SBP_QR_CODE_REG:
            case SBP_INVOICE:
                return SBP;
            default:
                return UNKNOWN;
        }
    }
}
