/*
 * Calls BankApi.removeContractor with the request id; the contractor list held by
 * CachedItemListHandler is not touched, so it stays as it was until cleared.
 */
package app.remote;

import api.bindings.DeleteContractorDataSource;
import api.response.RemoveContractorRequest;
import app.auth.BankApi;
import io.reactivex.Completable;

/**
 * Removes a contractor by id. No response body.
 */
public final class OrderStatusHandler implements DeleteContractorDataSource {
    private final BankApi api;

    public OrderStatusHandler(BankApi api) { this.api = api; }

    @Override
    public Completable execute(RemoveContractorRequest request) {
        return api.removeContractor(request.getId());
    }
}
