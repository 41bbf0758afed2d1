/*
 * Saves document recipients: execute passes the type, the document id and the items list unwrapped
 * from the request's recipients to BankApi.setDocRecipients and returns its Completable.
 */
package app.remote;

import api.bindings.SaveDocRecipientsDataSource;
import api.request.DocSaveRecipientsRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class ThreeArgCompletableUseCase implements SaveDocRecipientsDataSource {
    private final BankApi api;
    public ThreeArgCompletableUseCase(BankApi api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }
    @Override
    public Completable execute(DocSaveRecipientsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The api receives the items list taken from getRecipients, not the recipients wrapper
        // itself.
        return api.setDocRecipients(request.getType(), request.getDocId(), request.getRecipients().getItems());
    }
}
