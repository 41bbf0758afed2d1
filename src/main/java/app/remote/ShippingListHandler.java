/*
 * Fetches API keys by passing only the request's active flag to BankApi.getApiKeys and returning
 * the KeyInfoResponse list Single unchanged.
 */
package app.remote;

import api.bindings.KeysDataSource;
import api.request.ApiKeysRequest;
import api.response.KeyInfoResponse;
import app.auth.BankApi;
import io.reactivex.Single;
import java.util.List;

public final class ShippingListHandler implements KeysDataSource {
    private final BankApi api;

    public ShippingListHandler(BankApi api) { this.api = api; }

    @Override
    public Single<List<KeyInfoResponse>> execute(ApiKeysRequest request) {
        return api.getApiKeys(request.isActive());
    }
}
