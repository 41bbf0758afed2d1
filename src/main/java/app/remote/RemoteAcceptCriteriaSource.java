package app.remote;

import api.bindings.AcceptCriteriaDs;
import api.request.AcceptCriteriaRequest;

import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * The accept criteria of a document (GET acceptCriteria/{docId}); asks the server every time, so
 * there is nothing to clear.
 */
public final class RemoteAcceptCriteriaSource implements AcceptCriteriaDs {
    private final BankApi api;

    public RemoteAcceptCriteriaSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Object send(Object request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getAcceptCriteria(((AcceptCriteriaRequest) request).getDocId());
    }

    @Override
    public Object request(Object request) {
        return send(request);
    }

    @Override
    public void clear() {
    }
}
