package api.bindings;

/**
 * Data source the app reads through; CachedItemListHandler in app.remote answers it from BankApi.
 */
public interface ContractorDataSource {
    Object execute(Object request);
    void clear();
}
