/*
 * Implements ClientBalanceDataSource only through clear, which empties the injected cache. The api
 * argument must be non-null but is only stored.
 */
package app.remote;

import api.bindings.ClientBalanceDataSource;
import app.auth.BankApi;
import app.cache.Cache;
import kotlin.jvm.internal.Intrinsics;

public final class CacheClearer implements ClientBalanceDataSource {
    private final BankApi api;
    private final Cache<Object, Object> cache;

    public CacheClearer(BankApi api, Cache<Object, Object> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    @Override
    public void clear() {
        // The cache reference is kept, not copied, so any other holder of this same Cache object
        // sees the clear too.
        this.cache.clear();
    }
}
