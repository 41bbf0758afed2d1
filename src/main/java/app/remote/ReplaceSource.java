/*
 * Deletes a comment from a document through BankApi.removeDocComment. The document id and comment
 * id come from the request, and the Completable is returned directly.
 */
package app.remote;

import api.bindings.RemoveClientCommentDs;
import api.request.RemoveClientCommentRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class ReplaceSource implements RemoveClientCommentDs {
    private final BankApi api;

    public ReplaceSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(RemoveClientCommentRequest removeClientCommentRequest) {
        // A null request is rejected here, before either id is read.
        Intrinsics.checkNotNullParameter(removeClientCommentRequest, "request");
        return api.removeDocComment(
                removeClientCommentRequest.getDocId(), removeClientCommentRequest.getCommentId());
    }
}
