package app.remote;

import api.bindings.CacheableThesaurusTopicDs;
import api.request.ThesaurusTopicRequest;
import api.response.ThesaurusTopicResponse;
import app.auth.BankApi;
import app.cache.Cache;
import kotlin.jvm.internal.Intrinsics;
import st.y_2;

import java.util.Map;

/**
 * Responses are cached under the whole request object, so its equals and hashCode decide whether a
 * later request hits.
 */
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
        // A non-ThesaurusTopicRequest argument fails here with ClassCastException before any cache
        // lookup.
        return fetchCached((ThesaurusTopicRequest) o);
    }

    public y_2<ThesaurusTopicResponse> fetchRemote(ThesaurusTopicRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        y_2 mapResponse = api.getRefTopic(request.getRefName(), request.getTopicId());
        y_2<ThesaurusTopicResponse> mapped = mapResponse.B(cur -> new ThesaurusTopicResponse((Map) cur));

        // Each successful response is stored for later requests
        return mapped.p(resp -> {
            Intrinsics.checkNotNull(resp);
            cache.put(request, resp);
        });
    }

    public y_2<ThesaurusTopicResponse> fetchCached(ThesaurusTopicRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        ThesaurusTopicResponse cachedResponse = cache.get(request);
        // Only a non-null entry short-circuits. Anything else goes to the network and, on success,
        // refills the cache.
        if(cachedResponse != null) {
            y_2<ThesaurusTopicResponse> cachedAsSingle = y_2.z(cachedResponse);
            return cachedAsSingle;
        } else {
            return fetchRemote(request);
        }
    }
}
