/*
 * Loads payment content for one operation. The request's account id, operation date and operation
 * hash go to BankApi.getPaymentContentFromOperation, and the raw result is wrapped in a
 * CategoryResult.
 */
package app.remote;

import api.bindings.ActionHandlerO;
import api.request.OperationDocContentRequest;
import api.response.CategoryResult;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

import java.util.Map;

public final class CategoryResultSource implements ActionHandlerO {
    private final BankApi api;

    public CategoryResultSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<CategoryResult> execute(OperationDocContentRequest docContentRequest) {
        Intrinsics.checkNotNullParameter(docContentRequest, "request");
        Single rawResult = api.getPaymentContentFromOperation(
                docContentRequest.getAccoundId(), docContentRequest.getOperDate(), docContentRequest.getOperHash());
        // The API Single is untyped, so each emitted item is cast to Map before it becomes a
        // CategoryResult, and a non-map item fails the stream with ClassCastException.
        return rawResult.map(rt -> new CategoryResult((Map) rt));
    }
}
