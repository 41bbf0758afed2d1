/*
 * Removes an account from a contractor. execute passes the request's contractor id and account id,
 * in that order, to BankApi.removeContractorAccount and returns the Completable it produces,
 * keeping no state between calls.
 */
package app.remote;

import api.bindings.DeleteContractorAccountDataSource;
import api.request.DeleteContractorAccountRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class TransferSource
        implements DeleteContractorAccountDataSource {

    private final BankApi api;

    public TransferSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(DeleteContractorAccountRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.removeContractorAccount(
                request.getContractorId(),
                request.getAccountId());
    }
}
