/*
 * Renames a contractor through BankApi.setContractorName, sending the contractor id and the
 * request body, and returns the resulting Completable with no added error handling.
 */
package app.remote;

import api.bindings.SetContractorNameDataSource;
import api.request.SetContractorNameRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class ChangeSource implements SetContractorNameDataSource {
    private final BankApi api;

    public ChangeSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(SetContractorNameRequest setContractorNameRequest) {
        // A null request fails here, before BankApi is called.
        Intrinsics.checkNotNullParameter(setContractorNameRequest, "request");
        return api.setContractorName(setContractorNameRequest.getContractorId(),
                                     setContractorNameRequest.getBody());
    }
}
