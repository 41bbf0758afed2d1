package app.remote;

import api.bindings.CacheableThesaurusDs;

import api.request.ThesaurusRequest;

import api.response.ItemResult;

import app.auth.BankApi;

import app.cache.Cache;

import st.y_2;

public final class ItemRepository implements CacheableThesaurusDs {

    private final BankApi api;
    private final Cache<ThesaurusRequest, ItemResult> cache;

    public ItemRepository(BankApi api, Cache<ThesaurusRequest, ItemResult> cache)
    {
        this.api = api;
        this.cache = cache;
    }

    /**
     * Always calls the network and overwrites the entry for this request; loadItem calls it only
     * on a miss.
     */
    public y_2<ItemResult> fetchItem(ThesaurusRequest request)
    {
        return api.getRefs(request.getRefName())
                .p(it -> cache.put(request, it));
    }

    @Override
    public y_2<ItemResult> loadItem(ThesaurusRequest request)
    {
        // A null cached value counts as a miss.
        ItemResult data = cache.get(request);
        if (data != null) {
            return y_2.z(data);
        }
        return fetchItem(request);
    }

    @Override
    public void clear()
    {
        cache.clear();
    }
}
