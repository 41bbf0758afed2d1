package api.bindings;

import api.response.RemoveContractorRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; OrderStatusHandler in app.remote answers it from BankApi.
 */
public interface DeleteContractorDataSource {
    Completable execute(RemoveContractorRequest request);
    /** execute under the names other callers use. */
    default Completable call(RemoveContractorRequest request) {
        return execute(request);
    }

    default Completable send(RemoveContractorRequest request) {
        return execute(request);
    }
}
