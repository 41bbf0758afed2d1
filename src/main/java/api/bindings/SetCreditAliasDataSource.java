package api.bindings;

import api.request.SetCreditAliasRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; AddSource in app.remote answers it from BankApi.
 */
public interface SetCreditAliasDataSource {
    Completable execute(SetCreditAliasRequest request);
}
