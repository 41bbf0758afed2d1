package api.bindings;

import remote.provider.Clearable;

/**
 * Data source the app reads through; DetailCache in app.remote answers it from BankApi.
 */
public interface AccountRestrictionsDs extends Clearable {
    Object refresh(Object request);
    void clear();
}
