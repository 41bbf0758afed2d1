package api.bindings;

/**
 * Data source the app reads through; CachedReportListRepo in app.remote answers it from BankApi.
 */
public interface DocsListDataSource {
    void clear();
    Object execute(Object request);
}
