package app.remote;

import api.bindings.ContractorDataSource;
import api.request.ContractorListRequest;
import api.response.Contractor;
import app.auth.BankApi;
import io.reactivex.Single;
import java.util.List;

/**
 * Caches the whole contractor list in memory until cleared.
 */
public final class CachedItemListHandler implements ContractorDataSource {
    private final BankApi api;
    /**
     * Null means the list is not loaded yet. An empty list from the server is cached like any
     * other.
     */
    private List<Contractor> items;

    public CachedItemListHandler(BankApi api) { this.api = api; }

    @Override
    public Object execute(Object request) {
        // Throws ClassCastException for anything other than an ContractorListRequest.
        return getItems((ContractorListRequest) request);
    }

    @Override
    public void clear() {
        items = null;
    }

    public Single<List<Contractor>> getItems(ContractorListRequest ignored) {
        List<Contractor> cached = items;
        if (cached != null) return Single.just(cached);
        return fetchItems(ignored);
    }

    /** Loads the list from the network and stores it on success. */
    public Single<List<Contractor>> fetchItems(ContractorListRequest request) {
        // A fetch still in flight when clear() runs stores its result afterwards. A failed fetch
        // stores nothing.
        return api.getContractors()
                .doOnSuccess(it -> items = it);
    }
}
