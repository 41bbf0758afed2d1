/*
 * Loads one credit by passing the request's credit id to BankApi.getCredit and returning its
 * Single<Credit> without mapping.
 */
package app.remote;

import api.bindings.CreditDataSource;
import api.request.CreditDetailsRequest;
import api.response.Credit;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ValidateSource implements CreditDataSource {
    private final BankApi api;

    public ValidateSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<Credit> execute(CreditDetailsRequest request) {
        // A null request fails here, before the credit id is read.
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getCredit(request.getCreditId());
    }
}
