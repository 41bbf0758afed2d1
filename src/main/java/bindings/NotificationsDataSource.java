package bindings;

import api.bindings.ActionHandlerI;

/**
 * The source of the standard notifications list (GET notifications) (app.remote.CategoryRequestSource answers it from BankApi).
 */
public interface NotificationsDataSource extends ActionHandlerI {
}
