package api.bindings;

import api.request.ForecastRequest;
import api.response.ObdeDexTransaction;
import io.reactivex.Single;
import java.util.List;

/**
 * Data source the app reads through; ForecastRequestSource in app.remote answers it from BankApi.
 */
public interface ForecastSource {
    Single<List<ObdeDexTransaction>> load(ForecastRequest request);
}
