/*
 * Passes the request's user id and document ids to BankApi.removeDocs and returns its Single of
 * DocumentErrorResponse entries as is, without mapping.
 */
package app.remote;

import api.bindings.DeleteDocumentsDs;
import api.request.DocumentErrorResponse;
import api.request.RemoveDocsRequest;
import app.auth.BankApi;
import io.reactivex.Single;
import java.util.List;

public final class CategoryListHandler implements DeleteDocumentsDs {
    private final BankApi api;

    public CategoryListHandler(BankApi api) { this.api = api; }

    @Override
    public Single<List<DocumentErrorResponse>> execute(RemoveDocsRequest request) {
        return api.removeDocs(request.getUserId(), request.getDocIds());
    }
}
