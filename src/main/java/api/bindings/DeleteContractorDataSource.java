package api.bindings;

import api.response.RemoveContractorRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; OrderStatusHandler in app.remote answers it from BankApi.
 */
public interface DeleteContractorDataSource {
    Completable execute(RemoveContractorRequest request);
}
