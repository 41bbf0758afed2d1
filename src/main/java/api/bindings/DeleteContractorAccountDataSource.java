package api.bindings;

import api.request.ContractorAccountRequest2;
import io.reactivex.Completable;

/**
 * Data source the app reads through; TransferSource in app.remote answers it from BankApi.
 */
public interface DeleteContractorAccountDataSource {
    Completable execute(ContractorAccountRequest2 request);

    /** execute under the name BankingDirectory calls. */
    default Completable call(api.request.ContractorAccountRequest2 request) {
        return execute(request);
    }
}
