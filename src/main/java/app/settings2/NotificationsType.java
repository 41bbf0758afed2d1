package app.settings2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How the user gets security notifications: none (e-mail sign-in), the standard push and SMS
 * notifications, or the VSK service.
 */
public enum NotificationsType {
    NONE(false),
    STD(true),
    VSK(true);

    private final boolean isEnabled;

    private static final EnumEntries<NotificationsType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    NotificationsType(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /** Whether notifications are sent at all. */
    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public static EnumEntries<NotificationsType> getEntries() {
        return $ENTRIES;
    }
}
