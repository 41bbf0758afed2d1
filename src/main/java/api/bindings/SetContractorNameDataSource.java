package api.bindings;

import api.request.SetContractorNameRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; ChangeSource in app.remote answers it from BankApi.
 */
public interface SetContractorNameDataSource {
    Completable execute(SetContractorNameRequest setContractorNameRequest);
    /** execute under the names other callers use. */
    default Completable send(SetContractorNameRequest setContractorNameRequest) {
        return execute(setContractorNameRequest);
    }
}
