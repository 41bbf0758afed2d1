package api.bindings;

import api.request.CreditTranchePaymentOrdersByIdsRequest;
import api.response.CreditDetailsResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; ProfileDetailFetcher in app.remote answers it from BankApi.
 */
public interface CreditTranchePaymentOrdersByIdsDataSource {
    Single<CreditDetailsResponse> execute(CreditTranchePaymentOrdersByIdsRequest creditTranchePaymentOrdersByIdsRequest);
}
