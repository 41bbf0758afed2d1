package api.bindings;

import remote.provider.Clearable;

/**
 * Data source the app reads through; CachedItemListHandler in app.remote answers it from BankApi.
 */
public interface ContractorDataSource extends Clearable {
    Object execute(Object request);
    void clear();
}
