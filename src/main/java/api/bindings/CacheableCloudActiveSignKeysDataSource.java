package api.bindings;

import remote.provider.Clearable;

/**
 * Data source the app reads through; CachedCacheClearingRepo in app.remote answers it from BankApi.
 */
public interface CacheableCloudActiveSignKeysDataSource extends Clearable {
    void clear();
}
