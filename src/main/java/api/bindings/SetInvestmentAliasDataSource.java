package api.bindings;

import api.request.SetInvestmentAliasRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; ToggleSource in app.remote answers it from BankApi.
 */
public interface SetInvestmentAliasDataSource {
    Completable execute(SetInvestmentAliasRequest setInvestmentAliasRequest);
}
