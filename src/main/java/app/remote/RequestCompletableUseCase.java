/*
 * Updates a contractor account through BankApi.updateContractorAccount and accepts either an
 * UpdateContractorAccountRequest or an EventRecordRequest. Both overloads read contractor id,
 * account id and body in that order and return the api's Completable as is.
 */
package app.remote;

import api.bindings.SaveContractorAccountDataSource;
import api.request.UpdateContractorAccountRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class RequestCompletableUseCase implements SaveContractorAccountDataSource {
    private final BankApi api;
    public RequestCompletableUseCase(BankApi api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }
    @Override
    public Completable execute(UpdateContractorAccountRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.updateContractorAccount(request.getContractorId(), request.getAccountId(), request.getBody());
    }

    @Override
    public Completable execute(api.request.EventRecordRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.updateContractorAccount(request.getContractorId(), request.getAccountId(), request.getBody());
    }
}
