/*
 * Fetches the B2B transactions report for one document. execute sends only request.getDocumentId()
 * to BankApi.getSbpB2bReport and returns that Single as is, with no caching or mapping.
 */
package app.remote;

import api.bindings.B2BTransactionsDataSource;
import api.request.SbpB2BTransactionsRequest;
import api.response.SbpB2BTransactionsResponse;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ChannelSource implements B2BTransactionsDataSource {

    private final BankApi api;

    public ChannelSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<SbpB2BTransactionsResponse> execute(SbpB2BTransactionsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getSbpB2bReport(request.getDocumentId());
    }
}
