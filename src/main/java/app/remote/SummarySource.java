/*
 * Loads the data behind an Sbp B2B QR code. execute forwards request.getBody() to
 * BankApi.getSbpQrCodeData and returns that Single directly, so the response and any error come
 * from that call.
 */
package app.remote;

import api.bindings.SbpB2BQrCodeDataDataSource;
import api.request.SbpQrCodeDataRequest;
import api.response.SbpB2bQrCodeDataResponse;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class SummarySource implements SbpB2BQrCodeDataDataSource {

    private final BankApi api;

    public SummarySource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<SbpB2bQrCodeDataResponse> execute(SbpQrCodeDataRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getSbpQrCodeData(request.getBody());
    }
}
