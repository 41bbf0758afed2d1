package api.bindings;

import api.request.UpdateContractorAccountRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; RequestCompletableUseCase in app.remote answers it from BankApi.
 */
public interface SaveContractorAccountDataSource {
    Completable execute(UpdateContractorAccountRequest request);

    /** Saves new details (BIC, account, bank) of the contractor's account. */
    Completable execute(api.request.EventRecordRequest request);

    default Completable call(api.request.EventRecordRequest request) {
        return execute(request);
    }
}
