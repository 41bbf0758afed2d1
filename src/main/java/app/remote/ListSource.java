/*
 * Fetches the B2C transactions report. execute sends the body of the DocumentInfoRequest to
 * BankApi.getSbpB2cReport and returns the resulting Single unchanged, keeping no state besides the
 * api.
 */
package app.remote;

import api.bindings.B2CTransactionsDataSource;
import api.request.DocumentInfoRequest;
import api.response.SbpB2CTransactionsResponse;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ListSource
        implements B2CTransactionsDataSource {

    private final BankApi api;

    public ListSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<SbpB2CTransactionsResponse> execute(
            DocumentInfoRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        return api.getSbpB2cReport(request.getBody());
    }
}
