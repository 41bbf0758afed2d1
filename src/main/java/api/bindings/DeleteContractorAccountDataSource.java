package api.bindings;

import api.request.DeleteContractorAccountRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; TransferSource in app.remote answers it from BankApi.
 */
public interface DeleteContractorAccountDataSource {
    Completable execute(DeleteContractorAccountRequest request);

    /** execute under the name BankingDirectory calls. */
    default Completable call(api.request.DeleteContractorAccountRequest request) {
        return execute(request);
    }
}
