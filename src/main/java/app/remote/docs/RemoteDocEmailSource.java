/*
 * Hands the request's body unchanged to BankApi.sendDocumentsInfoByEmail and returns the resulting
 * Completable. No state is kept between calls.
 */
package app.remote.docs;

import api.bindings.DocEmailDs;
import api.request.DocEmailRequest;
import io.reactivex.Completable;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** Sends documents' information by e-mail (POST emailExport/documentsInfo). */
public final class RemoteDocEmailSource implements DocEmailDs {
    private final BankApi api;

    public RemoteDocEmailSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(DocEmailRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the body is read from the request. The outcome is reported only through the
        // Completable's completion or error.
        return this.api.sendDocumentsInfoByEmail(request.getBody());
    }
}
