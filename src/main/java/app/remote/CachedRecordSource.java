/*
 * Filters documents through BankApi.filterDocs and caches each result under the DocListRequest
 * that produced it. execute casts to DocListRequest and calls getCachedOrFetch, which answers from
 * the cache when an entry exists and otherwise fetches and stores; clear drops every entry.
 */
package app.remote;

import api.bindings.CacheableDocsDs;
import api.request.DocListRequest;
import api.response.DocFilterResult;
import app.auth.BankApi;
import app.cache.Cache;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class CachedRecordSource
        implements CacheableDocsDs {

    private final BankApi api;

    private final Cache<DocListRequest, DocFilterResult> cache;

    public CachedRecordSource(
            BankApi api,
            Cache<DocListRequest, DocFilterResult> cache
    ) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    public Single<DocFilterResult> fetchRemote(DocListRequest request) {
        // The whole request is the cache key, while only its type and body are sent. The result is
        // stored only after success.
        return api.filterDocs(request.getType(), request.getBody())
                .doOnSuccess(result -> {
                    Intrinsics.checkNotNull(result);
                    cache.put(request, result);
                });
    }

    public Single<DocFilterResult> getCachedOrFetch(DocListRequest request) {
        // A cache hit returns Single.just of the stored value without contacting the server.
        DocFilterResult result = cache.get(request);
        if (result != null) {
            Single<DocFilterResult> just = Single.just(result);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        return fetchRemote(request);
    }

    @Override
    public void clear() {
        cache.clear();
    }

    @Override
    public Object execute(Object request) {
        return getCachedOrFetch((DocListRequest) request);
    }
}
