package api.bindings;

import api.request.ConfirmSessionIdRequest;
import io.reactivex.Single;

/**
 * Data source the app reads through; RemoteTokenSource in app.remote answers it from BankApi.
 */
public interface ConfirmSessionIdDs {
    Single<String> execute(ConfirmSessionIdRequest request);
}
