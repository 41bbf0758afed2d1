package api.bindings;

import api.request.IndicatorContractorsRequest;
import api.response.ContractorIndicator;
import io.reactivex.Single;

/**
 * Data source the app reads through; EventFetcher in app.remote answers it from BankApi.
 */
public interface IndicatorContractorsDataSource {
    Single<ContractorIndicator> execute(IndicatorContractorsRequest indicatorContractorsRequest);
}
