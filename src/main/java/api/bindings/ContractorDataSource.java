package api.bindings;

import remote.provider.Clearable;

/**
 * Data source the app reads through; CachedItemListHandler in app.remote answers it from BankApi.
 */
public interface ContractorDataSource extends Clearable {
    Object execute(Object request);
    void clear();
    /** execute under the names other callers use. */
    default Object call(Object request) {
        return execute(request);
    }

    default Object send(Object request) {
        return execute(request);
    }

    default Object request(Object request) {
        return execute(request);
    }
}
