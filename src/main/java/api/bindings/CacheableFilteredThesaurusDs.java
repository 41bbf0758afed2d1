package api.bindings;

/**
 * Data source the app reads through; CachedRequestHandler in app.remote answers it from BankApi.
 */
public interface CacheableFilteredThesaurusDs {
    Object execute(Object request);
    void clear();
    Object fetch(Object request);
}
