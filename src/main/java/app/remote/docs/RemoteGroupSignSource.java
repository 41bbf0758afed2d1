/*
 * Sends a whole group of documents to BankApi.signDocList in one call and returns the server's
 * list of results unchanged. Nothing is kept.
 */
package app.remote.docs;

import api.bindings.GroupDocsSignDs;
import api.request.GroupSignDocumentsRequest;
import api.response.SignListItem;
import io.reactivex.Single;
import java.util.List;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** Signs a group of documents of one type (POST docs/{type}/signList). */
public final class RemoteGroupSignSource implements GroupDocsSignDs {
    private final BankApi api;

    public RemoteGroupSignSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<SignListItem>> execute(GroupSignDocumentsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The type selects the path and the body carries the documents. The resulting list of
        // SignListItem is passed back without mapping.
        return this.api.signDocList(request.getType(), request.getBody());
    }
}
