/*
 * Deletes a document of a given type by passing the request's type and document id to
 * BankApi.removeDoc and returning its Completable.
 */
package app.remote;

import api.bindings.RemoveDocDs;
import api.request.DeleteDocumentRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class SetSource implements RemoveDocDs {
    private final BankApi api;

    public SetSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(DeleteDocumentRequest request) {
        // A null request is rejected here.
        Intrinsics.checkNotNullParameter(request, "request");
        return api.removeDoc(request.getType(), request.getDocId());
    }
}
