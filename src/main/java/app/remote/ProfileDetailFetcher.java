/*
 * Loads credit tranche payment details for a set of ids. execute passes the request's ids in one
 * call to BankApi.getCreditTranchePayments and returns the CreditDetailsResponse Single without
 * mapping.
 */
package app.remote;

import api.bindings.CreditTranchePaymentOrdersByIdsDataSource;
import api.request.CreditTranchePaymentOrdersByIdsRequest;
import api.response.CreditDetailsResponse;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ProfileDetailFetcher implements CreditTranchePaymentOrdersByIdsDataSource {
    private final BankApi api;

    public ProfileDetailFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<CreditDetailsResponse> execute(CreditTranchePaymentOrdersByIdsRequest creditTranchePaymentOrdersByIdsRequest) {
        Intrinsics.checkNotNullParameter(creditTranchePaymentOrdersByIdsRequest, "request");
        // All ids go out in a single request. Nothing here splits or checks them, so an empty
        // collection is sent as is.
        return api.getCreditTranchePayments(creditTranchePaymentOrdersByIdsRequest.getIds());
    }
}
