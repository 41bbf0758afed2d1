package api.bindings;

import api.request.ContractorContactUpdateRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; SendActionSource in app.remote answers it from BankApi.
 */
public interface UpdateContractorContactDataSource {
    Completable execute(ContractorContactUpdateRequest request);
    /** execute under the names other callers use. */
    default Completable request(ContractorContactUpdateRequest request) {
        return execute(request);
    }
}
