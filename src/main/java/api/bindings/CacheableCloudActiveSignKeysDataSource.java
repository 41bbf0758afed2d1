package api.bindings;

/**
 * Data source the app reads through; CachedCacheClearingRepo in app.remote answers it from BankApi.
 */
public interface CacheableCloudActiveSignKeysDataSource {
    void clear();
}
