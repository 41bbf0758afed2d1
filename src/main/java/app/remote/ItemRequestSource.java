/*
 * Fetches the corporate card list filtered by the request's statuses from BankApi and makes a new
 * request on every fetchItem call. clear empties the injected Cache.
 */
package app.remote;

import api.bindings.ObdeDexListDataSource;

import api.request.ObdeDexListRequest;

import api.response.CorpCardsList;

import app.auth.BankApi;

import app.cache.Cache;

import io.reactivex.Single;

public final class ItemRequestSource implements ObdeDexListDataSource {

    private final BankApi api;
    private final Cache<Object, CorpCardsList> cache;

    public ItemRequestSource(BankApi api, Cache<Object, CorpCardsList> cache)
    {
        this.api = api;
        this.cache = cache;
    }

    @Override
    public Single<CorpCardsList> fetchItem(ObdeDexListRequest request)
    {
        // Not cached
        return api.getCorpCards(request.getStatuses());
    }

    @Override
    public void clear()
    {
        cache.clear();
    }
}
