package app.di5;

import api.bindings.NotificationRemoveSource;
import api.bindings.ActionHandlerF;
import api.bindings.ActionHandlerI;
import api.bindings.ActionHandlerL;
import bindings.NotificationDeleteDataSource;
import bindings.NotificationReadDataSource;
import bindings.NotificationsDataSource;
import bindings.NotificationsUnreadCountDataSource;

/**
 * Exposes four action handlers, one getter each.
 */
public interface NotificationDataSources {
  ActionHandlerI getActionHandlerI();

  ActionHandlerL getActionHandlerL();

  NotificationRemoveSource getNotificationRemoveSource();

  ActionHandlerF getActionHandlerF();

  /** The unread-count source under the name MenuStateProvider uses. */
  default ActionHandlerL getNotificationData() {
    return getActionHandlerL();
  }

  /** The notifications list source (the same one as getActionHandlerI). */
  NotificationsDataSource getNotifications();

  /** The unread-count source (the same one as getActionHandlerL). */
  NotificationsUnreadCountDataSource getNotificationsUnreadCount();

  /** The remove source (the same one as getNotificationRemoveSource). */
  NotificationDeleteDataSource getNotificationDelete();

  /** The mark-read source (the same one as getActionHandlerF). */
  NotificationReadDataSource getNotificationRead();

  /** The sources under the names NotificationsInteractor calls: list, remove (counting), mark read. */
  default ActionHandlerI notifications() {
    return getActionHandlerI();
  }

  default NotificationRemoveSource count() {
    return getNotificationRemoveSource();
  }

  default ActionHandlerF action() {
    return getActionHandlerF();
  }
}
