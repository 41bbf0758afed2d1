package api.bindings;

/**
 * Data source the app reads through; CachedListSource2 in app.remote answers it from BankApi.
 */
public interface RestrictionsDataSource {
    void clear();
    Object load(Object request);
}
