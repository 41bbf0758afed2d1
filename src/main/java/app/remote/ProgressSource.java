/*
 * Gets the commission for an Sbp B2B transfer. execute forwards the request body to
 * BankApi.getSbpTransferCommission and returns its Single, so both the commission response and any
 * error come straight from that call.
 */
package app.remote;

import api.bindings.SbpB2BTransferCommissionDataSource;
import api.request.SbpTransferCommissionRequest;
import api.response.SbpB2BTransferCommissionResponse;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ProgressSource
        implements SbpB2BTransferCommissionDataSource {

    private final BankApi api;

    public ProgressSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<SbpB2BTransferCommissionResponse> execute(
            SbpTransferCommissionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getSbpTransferCommission(request.getBody());
    }
}
