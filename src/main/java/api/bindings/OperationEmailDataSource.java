package api.bindings;

import api.request.OperEmailRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; ConfirmSource in app.remote answers it from BankApi.
 */
public interface OperationEmailDataSource {
    Completable execute(OperEmailRequest request);
}
