package api.bindings;

import api.request.ApiKeysRequest;
import api.response.KeyInfoResponse;
import io.reactivex.Single;
import java.util.List;

/**
 * Data source the app reads through; ShippingListHandler in app.remote answers it from BankApi.
 */
public interface KeysDataSource {
    Single<List<KeyInfoResponse>> execute(ApiKeysRequest request);

    /** The keys for a KeysRequest (sent as its ApiKeysRequest). */
    default Single<List<KeyInfoResponse>> request(api.request.KeysRequest request) {
        return execute(request.toApiRequest());
    }
}
