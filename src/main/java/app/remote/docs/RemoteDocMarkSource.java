/*
 * Forwards a DocumentMarkRequest's type, document id and mark flag to BankApi.markDoc and returns
 * its Completable. Nothing is kept.
 */
package app.remote.docs;

import api.bindings.DocMarkDs;
import api.request.DocumentMarkRequest;
import io.reactivex.Completable;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** Sets or clears a document's mark (POST docs/{type}/{docId}/mark). */
public final class RemoteDocMarkSource implements DocMarkDs {
    private final BankApi api;

    public RemoteDocMarkSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(DocumentMarkRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The one flag from isMark decides between setting and clearing, so both go through this
        // single call.
        return this.api.markDoc(request.getType(), request.getDocId(), request.isMark());
    }
}
