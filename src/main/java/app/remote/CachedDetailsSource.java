/*
 * Loads a thesaurus topic for a reference name and topic id, answering from a Cache keyed by the
 * request when it can. On a miss it calls BankApi.getRefTopic and wraps the raw map in a
 * ThesaurusTopicResponse. execute goes through fetchCached, which falls back to fetchRemote on a
 * miss, and clear empties the cache so later calls reach the server again.
 */
package app.remote;

import api.bindings.CacheableThesaurusTopicDs;
import api.request.ThesaurusTopicRequest;
import api.response.ThesaurusTopicResponse;
import app.auth.BankApi;
import app.cache.Cache;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

import java.util.Map;

public final class CachedDetailsSource implements CacheableThesaurusTopicDs {
    private final BankApi api;
    private final Cache<ThesaurusTopicRequest, ThesaurusTopicResponse> cache;

    public CachedDetailsSource(BankApi api, Cache<ThesaurusTopicRequest, ThesaurusTopicResponse> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    @Override
    public Object execute(Object o) {
        // The untyped argument is cast, so any object that is not a ThesaurusTopicRequest fails
        // with ClassCastException before the cache is read.
        return fetchCached((ThesaurusTopicRequest) o);
    }

    public Single<ThesaurusTopicResponse> fetchRemote(ThesaurusTopicRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single mapResponse = api.getRefTopic(request.getRefName(), request.getTopicId());
        Single<ThesaurusTopicResponse> mapped = mapResponse.map(cur -> new ThesaurusTopicResponse((Map) cur));

        // Each successful response is stored for later requests
        return mapped.doOnSuccess(resp -> {
            Intrinsics.checkNotNull(resp);
            cache.put(request, resp);
        });
    }

    public Single<ThesaurusTopicResponse> fetchCached(ThesaurusTopicRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The cache is read when fetchCached is called, not when the Single is subscribed, so an
        // entry stored in between is not seen by this call.
        ThesaurusTopicResponse cachedResponse = cache.get(request);
        if(cachedResponse != null) {
            Single<ThesaurusTopicResponse> cachedAsSingle = Single.just(cachedResponse);
            return cachedAsSingle;
        } else {
            return fetchRemote(request);
        }
    }
}
