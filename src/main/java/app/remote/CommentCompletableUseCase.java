/*
 * Posts a document comment: execute splits SetClientCommentRequest into document type, document id
 * and comment text, passes them to BankApi.addDocComment and returns its Completable as is.
 */
package app.remote;

import api.bindings.SetClientCommentDs;
import api.request.SetClientCommentRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class CommentCompletableUseCase implements SetClientCommentDs {
    private final BankApi api;
    public CommentCompletableUseCase(BankApi api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }
    @Override
    public Completable execute(SetClientCommentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.addDocComment(request.getDocType(), request.getDocId(), request.getComment());
    }
}
