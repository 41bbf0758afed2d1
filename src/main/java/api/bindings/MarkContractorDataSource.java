package api.bindings;

import api.request.ContractorMarkRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; PairStringSource in app.remote answers it from BankApi.
 */
public interface MarkContractorDataSource {
    Completable execute(ContractorMarkRequest request);
    /** execute under the names other callers use. */
    default Completable call(ContractorMarkRequest request) {
        return execute(request);
    }

    default Completable send(ContractorMarkRequest request) {
        return execute(request);
    }
}
