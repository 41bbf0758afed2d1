/*
 * Serves construction document lists from an in-memory cache and calls BankApi.getConstructionDocs
 * only on a miss. loadCachedOrFetch reads the cache under the EmptyPayload request. A hit is
 * wrapped in Single.just. A miss returns fetchFromNetwork, whose doOnSuccess hook writes the
 * result back under the same key. execute is the untyped entry point, and clear resets the cache
 * so the next load goes to the network.
 */
package app.remote;

import api.bindings.DocsDataSource;
import api.request.EmptyPayload;
import api.response.ConstructionDoc;
import app.auth.BankApi;
import app.cache.Cache;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class CachedListRepo implements DocsDataSource {
    private final BankApi api;
    private final Cache<EmptyPayload, List<ConstructionDoc>> cache;
    public CachedListRepo(BankApi api, Cache<EmptyPayload, List<ConstructionDoc>> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    /**
     * Runs from doOnSuccess, so only successful responses are cached; a null list fails the check
     * and the Single errors instead of storing it.
     */
    private static final Unit storeInCache(CachedListRepo repo, EmptyPayload request, List<ConstructionDoc> result) {
        Cache<EmptyPayload, List<ConstructionDoc>> cache = repo.cache;
        Intrinsics.checkNotNull(result);
        cache.put(request, result);
        return Unit.INSTANCE;
    }

    /**
     * Adapts the Kotlin Function1 to the callback RxJava's doOnSuccess expects.
     */
    private static final void invokeConsumer(Function1 function, Object p0) { function.invoke(p0); }

    @Override
    public void clear() { cache.clear(); }

    @Override
    public Object execute(Object payload) { return loadCachedOrFetch((EmptyPayload) payload); }

    public Single<List<ConstructionDoc>> fetchFromNetwork(EmptyPayload request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<List<ConstructionDoc>> single = api.getConstructionDocs();
        CachedListRepo repo = this;
        Function1<List<ConstructionDoc>, Unit> consumer = new Function1<List<ConstructionDoc>, Unit>() {
            public Unit invoke(List<ConstructionDoc> result) {
                return storeInCache(repo, request, result);
            }
        };
        Single<List<ConstructionDoc>> wrapped = single.doOnSuccess(p0 -> invokeConsumer(consumer, p0));
        Intrinsics.checkNotNullExpressionValue(wrapped, "doOnSuccess(...)");
        return wrapped;
    }

    public Single<List<ConstructionDoc>> loadCachedOrFetch(EmptyPayload request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The lookup happens when this method is called, not on subscribe, and a Single returned
        // on a miss fetches again on every subscription.
        List<ConstructionDoc> cached = cache.get(request);
        if (cached != null) {
            Single<List<ConstructionDoc>> just = Single.just(cached);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        return fetchFromNetwork(request);
    }
}
