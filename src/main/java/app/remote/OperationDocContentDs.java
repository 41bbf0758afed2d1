package app.remote;

import api.request.OperationDocContentRequest;
import api.response.CategoryResult;
import app.auth.BankApi;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * The payment content made from an account operation, as OperationDocContentDsFactory builds it:
 * answers through a CategoryResultSource on the same BankApi (getPaymentContentFromOperation).
 */
public final class OperationDocContentDs implements api.bindings.OperationDocContentDs {
    private final CategoryResultSource source;

    public OperationDocContentDs(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.source = new CategoryResultSource(api);
    }

    @Override
    public Single<CategoryResult> execute(OperationDocContentRequest docContentRequest) {
        Intrinsics.checkNotNullParameter(docContentRequest, "request");
        return this.source.execute(docContentRequest);
    }
}
