package api.bindings;

import remote.provider.Clearable;

/**
 * Data source the app reads through; SessionCache in app.remote answers it from BankApi.
 */
public interface EnvironmentInfoDataSource extends Clearable, EnvironmentInfoDs {
    Object execute(Object request);
    Object refresh(Object request);
    void clear();
}
