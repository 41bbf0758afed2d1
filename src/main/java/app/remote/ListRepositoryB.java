package app.remote;

import api.bindings.ListSourceB;

import api.request.TreasuryAccountRequest;

import api.response.ListItemB;

import app.auth.BankApi;

import app.cache.Cache;

import java.util.List;

import st.y_2;

public final class ListRepositoryB implements ListSourceB {

    private final BankApi api;
    private final Cache<Object, List<ListItemB>> cache;

    public ListRepositoryB(BankApi api, Cache<Object, List<ListItemB>> cache)
    {
        this.api = api;
        this.cache = cache;
    }

    public y_2<List<ListItemB>> fetchList(TreasuryAccountRequest request)
    {
        // Only the BIC is sent, yet the whole request is the cache key; this always refreshes that
        // entry.
        return api.getTreasuryAccounts(request.getBic())
                        .p(it -> cache.put(request, it));
    }

    @Override
    public y_2<List<ListItemB>> loadList(TreasuryAccountRequest request)
    {
        // A null cached value counts as a miss.
        List<ListItemB> data = cache.get(request);
        if (data != null) {
            return y_2.z(data);
        }
        return fetchList(request);
    }

    @Override
    public void clear()
    {
        cache.clear();
    }
}
