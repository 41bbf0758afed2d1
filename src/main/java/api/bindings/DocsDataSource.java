package api.bindings;

import remote.provider.Clearable;

/**
 * Data source the app reads through; CachedListRepo in app.remote answers it from BankApi.
 */
public interface DocsDataSource extends Clearable {
    void clear();
    Object execute(Object payload);
}
