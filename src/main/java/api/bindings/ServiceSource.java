package api.bindings;

import api.request.AccountAlias;
import io.reactivex.Completable;

/**
 * Data source the app reads through; ServiceRequestSource in app.remote answers it from BankApi.
 */
public interface ServiceSource {
    Completable load(AccountAlias request);
}
