package api.bindings;

import io.reactivex.Completable;

/**
 * Data source the app reads through; StringRequestSource in app.remote answers it from BankApi.
 */
public interface DeactivateSbpLinkDataSource {
    Completable execute(String request);
}
