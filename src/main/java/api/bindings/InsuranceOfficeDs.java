package api.bindings;

import api.request.InsuranceOfficesRequest;
import api.response.InsuranceOfficeIndicator;
import io.reactivex.Single;

/**
 * Data source the app reads through; ConfigFetchSource in app.remote answers it from BankApi.
 */
public interface InsuranceOfficeDs {
    Single<InsuranceOfficeIndicator> execute(InsuranceOfficesRequest request);
}
