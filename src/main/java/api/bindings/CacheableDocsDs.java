package api.bindings;

/**
 * Data source the app reads through; CachedRecordSource in app.remote answers it from BankApi.
 */
public interface CacheableDocsDs {
    void clear();
    Object execute(Object request);
}
