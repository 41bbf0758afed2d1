package api.bindings;

/**
 * Data source the app reads through; CachedListSource in app.remote answers it from BankApi.
 */
public interface DocsMenuListDataSource {
    void clear();
    Object execute(Object request);
}
