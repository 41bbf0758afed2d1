package api.bindings;

import api.request.DocumentMarkRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; ResourceSaver in app.remote answers it from BankApi.
 */
public interface DocumentMarkDataSource {
    Completable execute(DocumentMarkRequest request);
}
