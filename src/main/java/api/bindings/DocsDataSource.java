package api.bindings;

/**
 * Data source the app reads through; CachedListRepo in app.remote answers it from BankApi.
 */
public interface DocsDataSource {
    void clear();
    Object execute(Object payload);
}
