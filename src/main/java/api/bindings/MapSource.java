package api.bindings;

/**
 * Data source the app reads through; MapCache in app.remote answers it from BankApi.
 */
public interface MapSource {
    void clear();
}
