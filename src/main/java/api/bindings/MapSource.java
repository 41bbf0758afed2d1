package api.bindings;

import remote.provider.Clearable;

/**
 * Data source the app reads through; MapCache in app.remote answers it from BankApi.
 */
public interface MapSource extends Clearable {
    void clear();
}
