/*
 * Sends a document's recipient ids through BankApi.setDocRecipients and returns the Completable
 * unchanged. This source keeps no state.
 */
package app.remote.docs;

import api.bindings.DocSaveRecipientsDs;
import api.request.DocSaveRecipientsRequest;
import io.reactivex.Completable;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** Sets a document's recipients (POST docs/{type}/{docId}/recipients with their ids). */
public final class RemoteDocRecipientsSource implements DocSaveRecipientsDs {
    private final BankApi api;

    public RemoteDocRecipientsSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(DocSaveRecipientsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The ids are taken out of the request's recipients holder and sent as they are, with the
        // type and document id for the path. A null holder throws NullPointerException here,
        // before any call.
        return this.api.setDocRecipients(request.getType(), request.getDocId(), request.getRecipients().getRecipientsIds());
    }
}
