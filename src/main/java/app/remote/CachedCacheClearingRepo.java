/*
 * Exposes only clearing for a cached data source: clear empties the injected cache of object-keyed
 * lists, so the next lookup in that same cache instance finds no entries.
 */
package app.remote;

import api.bindings.CacheableCloudActiveSignKeysDataSource;
import app.auth.BankApi;
import app.cache.Cache;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CachedCacheClearingRepo implements CacheableCloudActiveSignKeysDataSource {
    private final BankApi api;
    private final Cache<Object, List<Object>> cache;
    public CachedCacheClearingRepo(BankApi api, Cache<Object, List<Object>> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }
    @Override
    public void clear() { cache.clear(); }
}
