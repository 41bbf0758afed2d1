/*
 * Changes a document's status by passing the document id, document type and new status to
 * BankApi.setDocStatus, in that order, and returns its Completable.
 */
package app.remote;

import api.bindings.ChangeDocStatusDs;
import api.request.ChangeDocStatusRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class SubmitSource implements ChangeDocStatusDs {
    private final BankApi api;

    public SubmitSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(ChangeDocStatusRequest request) {
        // A null request is rejected here.
        Intrinsics.checkNotNullParameter(request, "request");
        return api.setDocStatus(request.getDocId(), request.getDocType(), request.getStatus());
    }
}
