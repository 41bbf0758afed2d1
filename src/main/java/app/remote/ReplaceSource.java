package app.remote;

import api.bindings.RemoveClientCommentDs;
import api.request.RemoveClientCommentRequest;
import app.auth.BankApi;
import ku.p_2;
import st.b_2;

public final class ReplaceSource implements RemoveClientCommentDs {
    private final BankApi api;

    public ReplaceSource(BankApi api) {
        p_2.f(api, "api");
        this.api = api;
    }

    @Override
    public b_2 execute(RemoveClientCommentRequest removeClientCommentRequest) {
        p_2.f(removeClientCommentRequest, "request");
        // The document id precedes the comment id. removeDocComment receives both unchanged from
        // the request.
        return api.removeDocComment(
                removeClientCommentRequest.getDocId(), removeClientCommentRequest.getCommentId());
    }
}
