package api.bindings;

import api.request.DocTypeRequest2;
import io.reactivex.Completable;

/**
 * Data source the app reads through; SetSource in app.remote answers it from BankApi.
 */
public interface RemoveDocDs {
    Completable execute(DocTypeRequest2 docTypeRequest2);
}
