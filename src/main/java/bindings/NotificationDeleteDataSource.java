package bindings;

import api.bindings.NotificationRemoveSource;

/**
 * Removes standard notifications and answers how many went (POST notifications/remove) (app.remote.VersionCountRequestSource answers it from BankApi).
 */
public interface NotificationDeleteDataSource extends NotificationRemoveSource {
}
