/*
 * Forwards a DeleteDocumentRequest's type and document id to BankApi.removeDoc and returns that
 * Completable unchanged, with no state kept.
 */
package app.remote.docs;

import api.bindings.DocDeleteDs;
import api.request.DeleteDocumentRequest;
import io.reactivex.Completable;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** Deletes a document (POST docs/{type}/{docId}/remove). */
public final class RemoteDocDeleteSource implements DocDeleteDs {
    private final BankApi api;

    public RemoteDocDeleteSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(DeleteDocumentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Completion or error of the returned Completable is the whole answer; there is no body to
        // map.
        return this.api.removeDoc(request.getType(), request.getDocId());
    }
}
