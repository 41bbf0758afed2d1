package api.bindings;

import api.request.CurrencyConversionRatesRequest;
import api.response.CurrencyConversionRatesResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; RemoteDataSource in app.remote answers it from BankApi.
 */
public interface RatesDataSource {
    Single<CurrencyConversionRatesResponse> execute(CurrencyConversionRatesRequest request);
}
