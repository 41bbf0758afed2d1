package api.bindings;

import remote.provider.Clearable;

/**
 * Data source the app reads through; CachedListSource in app.remote answers it from BankApi.
 */
public interface DocsMenuListDataSource extends Clearable {
    void clear();
    Object execute(Object request);
}
