package api.bindings;

/**
 * Data source the app reads through; DetailCache in app.remote answers it from BankApi.
 */
public interface AccountRestrictionsDs {
    Object refresh(Object request);
    void clear();
}
