package api.bindings;

import api.request.EmptyBody3;
import api.response.InsuranceOfficeIndicator;
import io.reactivex.Single;

/**
 * Data source the app reads through; ConfigFetchSource in app.remote answers it from BankApi.
 */
public interface InsuranceOfficeDs {
    Single<InsuranceOfficeIndicator> execute(EmptyBody3 request);
}
