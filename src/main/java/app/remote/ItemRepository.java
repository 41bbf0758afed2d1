/*
 * Loads reference data by name from BankApi and keeps each ItemResult in an injected Cache keyed
 * by the ThesaurusRequest. loadItem returns the cached result when present and otherwise calls
 * fetchItem, which stores the response on success. clear drops every entry.
 */
package app.remote;

import api.bindings.CacheableThesaurusDs;

import api.request.ThesaurusRequest;

import api.response.ItemResult;

import app.auth.BankApi;

import app.cache.Cache;

import io.reactivex.Single;

public final class ItemRepository implements CacheableThesaurusDs {

    private final BankApi api;
    private final Cache<ThesaurusRequest, ItemResult> cache;

    public ItemRepository(BankApi api, Cache<ThesaurusRequest, ItemResult> cache)
    {
        this.api = api;
        this.cache = cache;
    }

    public Single<ItemResult> fetchItem(ThesaurusRequest request)
    {
        // Only the ref name goes to the API, but the whole request is the cache key, so two
        // requests that share a name but are not equal get separate entries.
        return api.getRefs(request.getRefName())
                .doOnSuccess(it -> cache.put(request, it));
    }

    @Override
    public Single<ItemResult> loadItem(ThesaurusRequest request)
    {
        ItemResult data = cache.get(request);
        if (data != null) {
            return Single.just(data);
        }
        return fetchItem(request);
    }

    @Override
    public void clear()
    {
        cache.clear();
    }
}
