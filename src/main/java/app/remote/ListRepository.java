/*
 * Loads a document list for a type and a set of ids from BankApi and caches each result under its
 * ListRequest. loadList returns the cached list when present and otherwise calls fetchList, which
 * stores the response once it succeeds. clear empties the cache, so later loads go to the API.
 */
package app.remote;

import api.bindings.CacheableDocsFromIdsDs;

import api.request.ListRequest;

import api.response.DocItem;

import app.auth.BankApi;

import app.cache.Cache;

import java.util.List;

import io.reactivex.Single;

public final class ListRepository implements CacheableDocsFromIdsDs {

    private final BankApi api;
    private final Cache<ListRequest, List<DocItem>> cache;

    public ListRepository(BankApi api, Cache<ListRequest, List<DocItem>> cache)
    {
        this.api = api;
        this.cache = cache;
    }

    @Override
    public Single<List<DocItem>> fetchList(ListRequest request)
    {
        // The cache is filled only on success, so while this call is in flight, a loadList with an
        // equal request still misses and calls the API again.
        return api.removeRefsOrGetDocList(request.getType(), request.getIds())
                .doOnSuccess(it -> cache.put(request, it));
    }

    @Override
    public Single<List<DocItem>> loadList(ListRequest request)
    {
        List<DocItem> data = cache.get(request);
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
