package api.bindings;

import api.request.GetCurrencyRateOnlineRequest;
import api.response.CurrencyRate;
import io.reactivex.Single;

/**
 * Data source the app reads through; RemotePriceSource in app.remote answers it from BankApi.
 */
public interface RateDataSource {
    Single<CurrencyRate> execute(GetCurrencyRateOnlineRequest request);
}
