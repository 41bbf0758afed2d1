/*
 * Loads the constructor menu list and keeps it in a Cache keyed by the request body. execute casts
 * its argument to EmptyBody and goes through getCachedOrFetch, which returns the stored list at
 * once when present and otherwise calls fetchRemote. fetchRemote stores a successful result, and
 * clear empties the cache so the next call loads again.
 */
package app.remote;

import api.bindings.DocsMenuListDataSource;
import api.request.EmptyBody;
import api.response.ConstructorMenuResponse;
import app.auth.BankApi;
import app.cache.Cache;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import java.util.List;

public final class CachedListSource
        implements DocsMenuListDataSource {

    private final BankApi api;
    private final Cache<EmptyBody,
                        List<ConstructorMenuResponse>> cache;

    public CachedListSource(BankApi api,
                            Cache<EmptyBody,
                                  List<ConstructorMenuResponse>> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    @Override
    public void clear() {
        cache.clear();
    }

    public Single<List<ConstructorMenuResponse>> fetchRemote(EmptyBody request) {
        return api.getConstructorMenu()
                .doOnSuccess(result -> {
                    Intrinsics.checkNotNull(result);
                    // Only successful results are stored. An error leaves the cache as it was, so
                    // the next call tries the network again.
                    cache.put(request, result);
                });
    }

    public Single<List<ConstructorMenuResponse>> getCachedOrFetch(EmptyBody request) {
        Intrinsics.checkNotNullParameter(request, "request");
        List<ConstructorMenuResponse> cached = cache.get(request);
        if (cached != null) {
            Single<List<ConstructorMenuResponse>> just = Single.just(cached);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        return fetchRemote(request);
    }

    @Override
    public Object execute(Object request) {
        // An argument that is not an EmptyBody fails this cast with ClassCastException.
        return getCachedOrFetch((EmptyBody) request);
    }
}
