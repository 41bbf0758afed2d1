package api.bindings;

import api.request.DocumentIdRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; SingleArgCompletableUseCase in app.remote answers it from BankApi.
 */
public interface SaveContractorFromDocumentDataSource {
    Completable execute(DocumentIdRequest request);
    /** execute under the names other callers use. */
    default Completable call(DocumentIdRequest request) {
        return execute(request);
    }
}
