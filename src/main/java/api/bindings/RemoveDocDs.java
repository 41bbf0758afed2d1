package api.bindings;

import api.request.DeleteDocumentRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; SetSource in app.remote answers it from BankApi.
 */
public interface RemoveDocDs {
    Completable execute(DeleteDocumentRequest request);
}
