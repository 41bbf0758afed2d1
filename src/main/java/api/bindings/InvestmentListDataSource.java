package api.bindings;

import api.request.AccountStatusesRequest;
import api.response.InvestmentListResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; DateSource in app.remote answers it from BankApi.
 */
public interface InvestmentListDataSource {
    Single<InvestmentListResponse> execute(AccountStatusesRequest request);
}
