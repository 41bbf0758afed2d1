package storage;

/**
 * Stored notification settings of the device: whether push and in-app notifications are on, a
 * request to sync them with the server at the next chance, and the state of the system
 * notification-permission request (asked already, asking turned off, reminder turned off).
 */
public interface NotificationsPermissionStorage {

    void setPushEnabled(boolean enabled);

    void setNotificationsEnabled(boolean enabled);

    void setForceSync(boolean forceSync);

    boolean wasRequested();

    boolean isRequestDisabled();

    boolean isReminderDisabled();
}
