package api.bindings;

import api.request.SetCardAliasRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; UpdateSource in app.remote answers it from BankApi.
 */
public interface SetCardAliasDataSource {
    Completable execute(SetCardAliasRequest request);
}
