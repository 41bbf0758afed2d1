package api.bindings;

import remote.provider.Clearable;

/**
 * Data source the app reads through; CachedReportListRepo in app.remote answers it from BankApi.
 */
public interface DocsListDataSource extends Clearable {
    void clear();
    Object execute(Object request);
}
