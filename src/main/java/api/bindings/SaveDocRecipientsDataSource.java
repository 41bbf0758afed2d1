package api.bindings;

import api.request.DocSaveRecipientsRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; ThreeArgCompletableUseCase in app.remote answers it from BankApi.
 */
public interface SaveDocRecipientsDataSource {
    Completable execute(DocSaveRecipientsRequest request);
}
