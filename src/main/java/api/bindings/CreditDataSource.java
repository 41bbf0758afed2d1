package api.bindings;

import api.request.CreditDetailsRequest;
import api.response.Credit;
import io.reactivex.Single;

/**
 * Data source the app reads through; ValidateSource in app.remote answers it from BankApi.
 */
public interface CreditDataSource {
    Single<Credit> execute(CreditDetailsRequest request);

    /** execute under the names other callers use. */
    default Single<Credit> call(CreditDetailsRequest request) {
        return execute(request);
    }

    default Single<Credit> load(CreditDetailsRequest request) {
        return execute(request);
    }
}
