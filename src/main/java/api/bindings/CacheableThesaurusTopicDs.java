package api.bindings;

/**
 * Data source the app reads through; CachedDetailsSource in app.remote answers it from BankApi.
 */
public interface CacheableThesaurusTopicDs {
    void clear();
    Object execute(Object o);
}
