/*
 * Serves client info from an injected Cache keyed by the EmptyParams request object and falls back
 * to BankApi.getClientInfo on a miss. execute casts its argument and goes through
 * getCachedOrFetch, while refresh skips the lookup and calls fetchRemote. fetchRemote stores each
 * successful result in doOnSuccess, and clear empties the cache.
 */
package app.remote;

import api.bindings.ClientInfoDataSource;
import api.request.EmptyParams;
import api.response.ClientInfo;
import app.auth.BankApi;
import app.cache.Cache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import kotlin.Unit;

public final class TokenCache implements ClientInfoDataSource {
    private final BankApi api;
    private final Cache<Object, ClientInfo> cache;

    public TokenCache(BankApi api, Cache<Object, ClientInfo> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    private static final void invokeCallback(Function1 l, Object p0) {
        l.invoke(p0);
    }

    /**
     * Returns Unit so it fits the Function1 consumer built in fetchRemote.
     */
    private static final Unit storeClientInfo(TokenCache tokenCache, EmptyParams request, ClientInfo client) {
        tokenCache.cache.put(request, client);
        return Unit.INSTANCE;
    }

    @Override
    public Object refresh(Object request) {
        EmptyParams req = (EmptyParams) request;
        return fetchRemote(req);
    }

    @Override
    public Object execute(Object request) {
        EmptyParams req = (EmptyParams) request;
        return getCachedOrFetch(req);
    }

    public Single<ClientInfo> fetchRemote(EmptyParams request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<ClientInfo> call = api.getClientInfo();
        final var self = this;
        var consumer = (Function1<ClientInfo, Unit>) (value -> storeClientInfo(self, request, value));
        // An error writes nothing, so the cache keeps whatever it held before.
        return call.doOnSuccess(value -> invokeCallback(consumer, value));
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    public Single<ClientInfo> getCachedOrFetch(EmptyParams request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // A null from the cache counts as a miss. A cached value is wrapped in Single.just with no
        // API call.
        ClientInfo info = cache.get(request);
        return info != null ? Single.just(info) : fetchRemote(request);
    }
}
