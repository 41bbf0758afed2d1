package app.remote;

import api.bindings.RemoveDocDs;
import api.request.DocTypeRequest2;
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
    public Completable execute(DocTypeRequest2 docTypeRequest2) {
        Intrinsics.checkNotNullParameter(docTypeRequest2, "request");
        // The type is passed before the document id, the reverse of the order SubmitSource uses.
        return api.removeDoc(docTypeRequest2.getType(), docTypeRequest2.getDocId());
    }
}
