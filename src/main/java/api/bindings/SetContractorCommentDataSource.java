package api.bindings;

import api.request.SetContractorCommentRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; UpdateRequestSource in app.remote answers it from BankApi.
 */
public interface SetContractorCommentDataSource {
    Completable load(SetContractorCommentRequest request);
    /** load under the names other callers use. */
    default Completable send(SetContractorCommentRequest request) {
        return load(request);
    }
}
