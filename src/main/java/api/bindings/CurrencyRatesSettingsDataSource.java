package api.bindings;

import api.request.CurrencyRatesSettingsRequest;
import api.response.CurrencyRatesSettings;
import io.reactivex.Single;

/**
 * Data source the app reads through; RemoteStatusSource in app.remote answers it from BankApi.
 */
public interface CurrencyRatesSettingsDataSource {
    Single<CurrencyRatesSettings> execute(CurrencyRatesSettingsRequest request);
}
