package api.bindings;

import api.request.BankCurrencyRatesRequest;
import api.response.ComplexCurrencyRates;
import io.reactivex.Single;
import java.util.List;

/**
 * Data source the app reads through; RemoteListSource in app.remote answers it from BankApi.
 */
public interface BankCurrencyRatesDataSource {
    Single<List<ComplexCurrencyRates.Rate>> execute(BankCurrencyRatesRequest request);

    default Single<List<ComplexCurrencyRates.Rate>> request(BankCurrencyRatesRequest request) {
        return execute(request);
    }
}
