package api.bindings;

import remote.provider.Clearable;

/**
 * Data source the app reads through; ClientRestrictionsSource in app.remote answers it from BankApi.
 */
public interface RestrictionsDataSource extends Clearable {
    void clear();
    Object load(Object request);
}
