/*
 * Returns BankApi.getTaxOfficeIndicator as a Single<ReceiptDetails>; the EmptyRequest carries no
 * data and is only null-checked before the call.
 */
package app.remote;

import api.bindings.TaxOfficeDs;
import api.request.EmptyRequest;
import api.response.ReceiptDetails;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ModelSingleUseCase implements TaxOfficeDs {
    private final BankApi api;
    public ModelSingleUseCase(BankApi api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }
    @Override
    public Single<ReceiptDetails> execute(EmptyRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getTaxOfficeIndicator();
    }
}
