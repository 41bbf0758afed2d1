package app.remote;

import api.bindings.GetConfirmCaseDs;
import api.request.ConfirmationStatusRequest;
import app.auth.BankApi;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answers GetConfirmCaseDs from the bank server: a document's confirm case (GET
 * docs/{type}/{docId}/confirmCase), as the server's plain string. Nothing is cached.
 */
public final class ConfirmCaseSource implements GetConfirmCaseDs {
    private final BankApi api;

    public ConfirmCaseSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public final Single<String> load(ConfirmationStatusRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getDalnoLixCase(request.getDocType(), request.getDocId());
    }

    /** The request is a ConfirmationStatusRequest; the answer a Single of the confirm case. */
    @Override
    public Object send(Object request) {
        return load((ConfirmationStatusRequest) request);
    }

    @Override
    public Object request(Object request) {
        return load((ConfirmationStatusRequest) request);
    }

    /** Nothing is kept between requests. */
    @Override
    public void clear() {
    }
}
