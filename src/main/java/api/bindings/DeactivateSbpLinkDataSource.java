package api.bindings;

import io.reactivex.Completable;

/**
 * Data source the app reads through; StringRequestSource in app.remote answers it from BankApi.
 */
public interface DeactivateSbpLinkDataSource {
    Completable execute(String request);

    /** execute under the name DocumentSignInteractor calls. */
    default Completable request(String request) {
        return execute(request);
    }
}
