package api.bindings;

import api.request.RequisitesEmailRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; LogoutCall in app.remote answers it from BankApi.
 */
public interface RequisitesEmailDataSource {
    Completable execute(RequisitesEmailRequest requisitesEmailRequest);
}
