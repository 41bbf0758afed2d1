package api.bindings;

import remote.provider.Clearable;

/**
 * Data source the app reads through; CachedRecordSource in app.remote answers it from BankApi.
 */
public interface CacheableDocsDs extends Clearable {
    void clear();
    Object execute(Object request);
}
