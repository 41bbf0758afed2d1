package api.bindings;

import api.request.DocumentErrorResponse;
import api.request.RemoveDocsRequest;
import io.reactivex.Single;
import java.util.List;

/**
 * Data source the app reads through; CategoryListHandler in app.remote answers it from BankApi.
 */
public interface DeleteDocumentsDs {
    Single<List<DocumentErrorResponse>> execute(RemoveDocsRequest request);
}
