package bindings;

import api.bindings.ActionHandlerL;

/**
 * The source of the number of unread standard notifications (GET notifications/unreadCount) (app.remote.CountRequestSource answers it from BankApi).
 */
public interface NotificationsUnreadCountDataSource extends ActionHandlerL {
}
