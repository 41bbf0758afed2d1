package app.remote;

import api.bindings.ListSourceB;

import api.request.TreasuryAccountRequest;

import api.response.TreasuryAccount;

import app.auth.BankApi;

import app.cache.Cache;

import java.util.List;

import io.reactivex.Single;

/**
 * Loads the treasury accounts for the request's Bic from BankApi and caches each list under its
 * request. loadList answers from the cache when it can and otherwise calls fetchList. clear
 * empties the cache.
 */
public final class ListRepositoryB implements ListSourceB {

    private final BankApi api;
    private final Cache<Object, List<TreasuryAccount>> cache;

    public ListRepositoryB(BankApi api, Cache<Object, List<TreasuryAccount>> cache)
    {
        this.api = api;
        this.cache = cache;
    }

    public Single<List<TreasuryAccount>> fetchList(TreasuryAccountRequest request)
    {
        // The cache is typed with Object keys but is filled with TreasuryAccountRequest keys, so
        // loadList hits only for a request equal to one fetched earlier.
        return api.getTreasuryAccounts(request.getBic())
                        .doOnSuccess(it -> cache.put(request, it));
    }

    @Override
    public Single<List<TreasuryAccount>> loadList(TreasuryAccountRequest request)
    {
        List<TreasuryAccount> data = cache.get(request);
        if (data != null) {
            return Single.just(data);
        }
        return fetchList(request);
    }

    @Override
    public void clear()
    {
        cache.clear();
    }
}
