package api.bindings;

import api.request.CreditDetailsRequest;
import api.response.CreditPaymentListResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; ConfigFetcher in app.remote answers it from BankApi.
 */
public interface CreditPaymentDataSource {
    Single<CreditPaymentListResponse> execute(CreditDetailsRequest creditDetailsRequest);

    /** execute under the name other callers use. */
    default Single<CreditPaymentListResponse> call(CreditDetailsRequest creditDetailsRequest) {
        return execute(creditDetailsRequest);
    }
}
