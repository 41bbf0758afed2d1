/*
 * Forwards a DocumentReadState's type, document id and read flag to BankApi.setDocReadStatus and
 * returns that Completable. Nothing is kept.
 */
package app.remote.docs;

import api.bindings.DocReadDs;
import api.request.DocumentReadState;
import io.reactivex.Completable;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** Marks a document read or unread (POST docs/{type}/{docId}/setRead). */
public final class RemoteDocReadSource implements DocReadDs {
    private final BankApi api;

    public RemoteDocReadSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(DocumentReadState request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // isRead carries the wanted state, so marking read and marking unread both use this one
        // call. The answer is only completion or error.
        return this.api.setDocReadStatus(request.getType(), request.getDocId(), request.isRead());
    }
}
