/*
 * Serves filtered reference lookups through a request-keyed cache: execute returns a cached result
 * or falls through to BankApi.filterRefs, fetch goes to the network on every call, and both store
 * successful results. clear is passed straight to the cache.
 */
package app.remote;

import api.bindings.CacheableFilteredThesaurusDs;
import api.request.ThesaurusFilteredRequest;
import api.response.RefsFilterResult;
import app.auth.BankApi;
import app.cache.Cache;
import io.reactivex.Single;

/**
 * Filtered reference lookups, cached per request.
 */
public final class CachedRequestHandler implements CacheableFilteredThesaurusDs {
    private final BankApi api;
    private final Cache<ThesaurusFilteredRequest, RefsFilterResult> cache;

    public CachedRequestHandler(BankApi api, Cache<ThesaurusFilteredRequest, RefsFilterResult> cache) {
        this.api = api;
        this.cache = cache;
    }

    public Single<RefsFilterResult> getCachedOrFetch(ThesaurusFilteredRequest request) {
        // The request itself is the key, so a result is reused only for requests the cache matches
        // as equal.
        RefsFilterResult cached = cache.get(request);
        if (cached != null) return Single.just(cached);
        return fetchAndCache(request);
    }

    /** Loads from the network and stores the result in the cache on success. */
    public Single<RefsFilterResult> fetchAndCache(ThesaurusFilteredRequest request) {
        // The put runs only once the returned Single is subscribed and succeeds; an error stores
        // nothing, so a later call tries the network again.
        return api.filterRefs(request.getType(), request.getBody())
                .doOnSuccess(result -> cache.put(request, result));
    }

    @Override
    public Object execute(Object request) {
        return getCachedOrFetch((ThesaurusFilteredRequest) request);
    }

    @Override
    public void clear() {
        cache.clear();
    }

    @Override
    public Object fetch(Object request) {
        return fetchAndCache((ThesaurusFilteredRequest) request);
    }
}
