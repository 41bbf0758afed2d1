/*
 * Asks the server to email an operation document by calling BankApi.emailOperationDocument.
 */
package app.remote;

import api.bindings.OperationEmailDataSource;
import api.request.OperEmailRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class ConfirmSource implements OperationEmailDataSource {
    private final BankApi api;

    public ConfirmSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(OperEmailRequest request) {
        // A null request is rejected here, so getBody below is never called on null.
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the body reaches emailOperationDocument. The returned Completable is handed back unchanged.
        return api.emailOperationDocument(request.getBody());
    }
}
