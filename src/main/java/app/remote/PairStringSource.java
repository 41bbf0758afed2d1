/*
 * Sets or clears the mark on a contractor. execute sends the contractor id and the request's
 * isMark flag to BankApi.markContractor and returns the resulting Completable unchanged.
 */
package app.remote;

import api.bindings.MarkContractorDataSource;
import api.request.ContractorMarkRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class PairStringSource
        implements MarkContractorDataSource {

    private final BankApi api;

    public PairStringSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(ContractorMarkRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.markContractor(
                request.getContractorId(),
                request.isMark()
        );
    }
}
