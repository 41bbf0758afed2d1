/*
 * Keeps the construction document list collection in a memory cache keyed by EmptyContent and
 * calls BankApi.getConstructionDocLists only when that key has no entry. loadCachedOrFetch returns
 * a cached hit through Single.just. On a miss it delegates to fetchFromNetwork, whose doOnSuccess
 * step puts the fetched list into the cache. execute is the untyped entry, and clear drops every
 * entry so the following load refetches.
 */
package app.remote;

import api.bindings.DocsListDataSource;
import api.request.EmptyContent;
import api.response.ConstructionDocList;
import app.auth.BankApi;
import app.cache.Cache;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class CachedReportListRepo implements DocsListDataSource {
    private final BankApi api;
    private final Cache<EmptyContent, List<ConstructionDocList>> cache;
    public CachedReportListRepo(BankApi api, Cache<EmptyContent, List<ConstructionDocList>> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    /**
     * Called from doOnSuccess, so a failed request leaves the cache untouched; a null list throws
     * here, which turns the Single into an error.
     */
    private static final Unit storeInCache(CachedReportListRepo repo, EmptyContent request, List<ConstructionDocList> result) {
        Cache<EmptyContent, List<ConstructionDocList>> cache = repo.cache;
        Intrinsics.checkNotNull(result);
        cache.put(request, result);
        return Unit.INSTANCE;
    }

    /**
     * Lets the Kotlin Function1 serve as the RxJava success callback.
     */
    private static final void invokeConsumer(Function1 function, Object p0) { function.invoke(p0); }

    @Override
    public void clear() { cache.clear(); }

    @Override
    public Object execute(Object request) { return loadCachedOrFetch((EmptyContent) request); }

    public Single<List<ConstructionDocList>> fetchFromNetwork(EmptyContent request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<List<ConstructionDocList>> single = api.getConstructionDocLists();
        CachedReportListRepo repo = this;
        Function1<List<ConstructionDocList>, Unit> consumer = new Function1<List<ConstructionDocList>, Unit>() {
            public Unit invoke(List<ConstructionDocList> result) {
                return storeInCache(repo, request, result);
            }
        };
        Single<List<ConstructionDocList>> wrapped = single.doOnSuccess(p0 -> invokeConsumer(consumer, p0));
        Intrinsics.checkNotNullExpressionValue(wrapped, "doOnSuccess(...)");
        return wrapped;
    }

    public Single<List<ConstructionDocList>> loadCachedOrFetch(EmptyContent request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The cache is consulted when this method runs, not at subscription, so two calls made
        // before the first fetch succeeds both go to the network.
        List<ConstructionDocList> cached = cache.get(request);
        if (cached != null) {
            Single<List<ConstructionDocList>> just = Single.just(cached);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        return fetchFromNetwork(request);
    }
}
