package api.bindings;

import api.request.CreditTranchePaymentOrdersRequest;
import api.response.CreditDetailsResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; FetchSource in app.remote answers it from BankApi.
 */
public interface CreditTranchePaymentOrdersDataSource {
    Single<CreditDetailsResponse> execute(CreditTranchePaymentOrdersRequest request);
}
