package api.bindings;

import api.request.DeleteContractorContactRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; PairSource in app.remote answers it from BankApi.
 */
public interface DeleteContractorContactDataSource {
    Completable execute(DeleteContractorContactRequest request);
    /** execute under the names other callers use. */
    default Completable send(DeleteContractorContactRequest request) {
        return execute(request);
    }

    default Completable request(DeleteContractorContactRequest request) {
        return execute(request);
    }
}
