/*
 * Asks BankApi for a payment's content built from one account operation and wraps the server's
 * answer in a CategoryResult. Nothing is kept.
 */
package app.remote.docs;

import api.bindings.OperationDocContentDs;
import api.request.OperationDocContentRequest;
import api.response.CategoryResult;
import io.reactivex.Single;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** A payment's content made from an account operation (GET docs/createPaymentContentFromOperation). */
public final class RemoteOperationDocContentSource implements OperationDocContentDs {
    private final BankApi api;

    public RemoteOperationDocContentSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<CategoryResult> execute(OperationDocContentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The account id, operation date and operation hash are passed together to BankApi. map
        // wraps only a successful answer through CategoryResult's constructor, and an error passes
        // through unchanged.
        return this.api.getPaymentContentFromOperation(request.getAccoundId(), request.getOperDate(), request.getOperHash())
                .map(CategoryResult::new);
    }
}
