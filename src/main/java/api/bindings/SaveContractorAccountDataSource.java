package api.bindings;

import api.request.UpdateContractorAccountRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; RequestCompletableUseCase in app.remote answers it from BankApi.
 */
public interface SaveContractorAccountDataSource {
    Completable execute(UpdateContractorAccountRequest request);
}
