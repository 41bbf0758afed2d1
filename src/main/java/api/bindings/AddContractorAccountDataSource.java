package api.bindings;

import api.request.BankDetailsRequest;
import api.response.ContractorAccountResponse;
import io.reactivex.Single;

/**
 * Data source the app reads through; TextModelRepo in app.remote answers it from BankApi.
 */
public interface AddContractorAccountDataSource {
    Single<ContractorAccountResponse> execute(BankDetailsRequest request);
    /** execute under the names other callers use. */
    default Single<ContractorAccountResponse> call(BankDetailsRequest request) {
        return execute(request);
    }
}
