/*
 * Updates one contact of a contractor through BankApi.updateContractorContact, passing the
 * contractor id, contact id and body in that order, and returns the Completable unchanged.
 */
package app.remote;

import api.bindings.UpdateContractorContactDataSource;
import api.request.ContractorContactUpdateRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class SendActionSource implements UpdateContractorContactDataSource {
    private final BankApi api;

    public SendActionSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(ContractorContactUpdateRequest request) {
        // A null request fails here, before any id is read.
        Intrinsics.checkNotNullParameter(request, "request");
        return api.updateContractorContact(request.getContractorId(), request.getContactId(), request.getBody());
    }
}
