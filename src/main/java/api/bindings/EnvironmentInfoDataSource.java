package api.bindings;

/**
 * Data source the app reads through; SessionCache in app.remote answers it from BankApi.
 */
public interface EnvironmentInfoDataSource {
    Object execute(Object request);
    Object refresh(Object request);
    void clear();
}
