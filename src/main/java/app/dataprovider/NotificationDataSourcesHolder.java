/*
 * Stores four notification sources at construction and exposes each under two
 * NotificationDataSources method names, both reading the same final field. Several second names do
 * not reveal which source they return, so each of those getters notes its pairing.
 */
package app.dataprovider;

import bindings.NotificationDeleteDataSource;
import bindings.NotificationReadDataSource;
import bindings.NotificationsDataSource;
import bindings.NotificationsUnreadCountDataSource;
import app.di5.NotificationDataSources;

public final class NotificationDataSourcesHolder implements NotificationDataSources {

    private final NotificationsUnreadCountDataSource notificationsUnreadCount;
    private final NotificationsDataSource notifications;
    private final NotificationReadDataSource notificationRead;
    private final NotificationDeleteDataSource notificationDelete;

    /**
     * Parameters are stored unchecked, so a null here is what both matching getters return.
     */
    public NotificationDataSourcesHolder(
            NotificationsUnreadCountDataSource notificationsUnreadCountDs,
            NotificationsDataSource notifications,
            NotificationReadDataSource notificationRead,
            NotificationDeleteDataSource notificationDelete) {
        this.notificationsUnreadCount = notificationsUnreadCountDs;
        this.notifications = notifications;
        this.notificationRead = notificationRead;
        this.notificationDelete = notificationDelete;
    }

    @Override
    public NotificationsDataSource getNotifications() {
        return notifications;
    }

    @Override
    public NotificationsUnreadCountDataSource getNotificationsUnreadCount() {
        return notificationsUnreadCount;
    }

    @Override
    public NotificationDeleteDataSource getNotificationDelete() {
        return notificationDelete;
    }

    @Override
    public NotificationReadDataSource getNotificationRead() {
        return notificationRead;
    }

    /**
     * Returns the notifications list source, the same reference as getNotifications().
     */
    @Override
    public NotificationsDataSource getActionHandlerI() {
        return notifications;
    }

    /**
     * Returns the unread-count source, the same reference as getNotificationsUnreadCount().
     */
    @Override
    public NotificationsUnreadCountDataSource getActionHandlerL() {
        return notificationsUnreadCount;
    }

    /**
     * Returns the delete source, the same reference as getNotificationDelete().
     */
    @Override
    public NotificationDeleteDataSource getNotificationRemoveSource() {
        return notificationDelete;
    }

    /**
     * Returns the read source, the same reference as getNotificationRead().
     */
    @Override
    public NotificationReadDataSource getActionHandlerF() {
        return notificationRead;
    }
}
