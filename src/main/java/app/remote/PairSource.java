/*
 * Deletes one contact of a contractor. execute passes the contractor id and contact id from the
 * request, in that order, to BankApi.removeContractorContact and returns its Completable directly,
 * with no extra handling.
 */
package app.remote;

import api.bindings.DeleteContractorContactDataSource;
import api.request.DeleteContractorContactRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class PairSource
        implements DeleteContractorContactDataSource {

    private final BankApi api;

    public PairSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(DeleteContractorContactRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.removeContractorContact(
                request.getContractorId(),
                request.getContactId()
        );
    }
}
