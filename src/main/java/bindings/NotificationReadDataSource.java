package bindings;

import api.bindings.ActionHandlerF;

/**
 * Marks a standard notification read (POST notifications/{id}/read) (app.remote.ServiceRequestSourceC answers it from BankApi).
 */
public interface NotificationReadDataSource extends ActionHandlerF {
}
