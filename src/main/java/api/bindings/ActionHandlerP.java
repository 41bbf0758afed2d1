package api.bindings;

import api.request.KeyRequest;
import api.response.ConfirmCloudKeyResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; QuotedStringSource in app.remote answers it from BankApi.
 */
public interface ActionHandlerP {
    Single<ConfirmCloudKeyResponse> execute(KeyRequest request);
}
