/*
 * Checks refund details for an Sbp payment. execute hands the request body to
 * BankApi.checkSbpRefundDetails and returns the SbpRefundDetails Single it gives back, without
 * changing or caching it.
 */
package app.remote;

import api.bindings.SbpCheckRefundDataSource;
import api.request.SbpCheckRefundRequest;
import api.response.SbpRefundDetails;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class StatusSource implements SbpCheckRefundDataSource {

    private final BankApi api;

    public StatusSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<SbpRefundDetails> execute(SbpCheckRefundRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.checkSbpRefundDetails(request.getBody());
    }
}
