/*
 * Adds contacts to a contractor and returns the new contact id. The contractor id and contacts go
 * to BankApi.addContractorContacts, and the response is read as text and wrapped in
 * ContactIdResponse.
 */
package app.remote;

import api.bindings.ContractorContactAddDataSource;
import api.request.AddContractorContactsRequest;
import api.response.ContactIdResponse;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class TimestampSource implements ContractorContactAddDataSource {

    private final BankApi api;

    public TimestampSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<ContactIdResponse> execute(AddContractorContactsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        return api.addContractorContacts(
                request.getContractorId(),
                request.getContacts()
        ).map(response -> {
            Intrinsics.checkNotNullParameter(response, "it");
            // A response whose toString is "42" yields ContactIdResponse(42). Text that is not a
            // whole number makes parseLong throw, and the Single ends with that error.
            return new ContactIdResponse(
                    Long.parseLong(response.toString())
            );
        });
    }
}
