package api.bindings;

import api.request.EmptyPayload3;
import io.reactivex.Single;

/**
 * Data source the app reads through; RemoteTokenSource in app.remote answers it from BankApi.
 */
public interface ConfirmSessionIdDs {
    Single<String> execute(EmptyPayload3 request);
}
