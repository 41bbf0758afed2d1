/*
 * Fetches the payment list for one credit. execute takes the credit id from the request, calls
 * BankApi.getCreditPayments with it and returns that Single unchanged.
 */
package app.remote;

import api.bindings.CreditPaymentDataSource;
import api.request.CreditDetailsRequest;
import api.response.CreditPaymentListResponse;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ConfigFetcher implements CreditPaymentDataSource {
    private final BankApi api;

    public ConfigFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<CreditPaymentListResponse> execute(CreditDetailsRequest creditDetailsRequest) {
        Intrinsics.checkNotNullParameter(creditDetailsRequest, "request");
        // Only getCreditId is read from the request.
        return this.api.getCreditPayments(creditDetailsRequest.getCreditId());
    }
}
