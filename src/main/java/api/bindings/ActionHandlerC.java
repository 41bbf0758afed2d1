package api.bindings;

import api.request.UpdateCurrencyRatesSettingsRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; DeleteSource in app.remote answers it from BankApi.
 */
public interface ActionHandlerC {
    Completable execute(UpdateCurrencyRatesSettingsRequest updateCurrencyRatesSettingsRequest);
}
