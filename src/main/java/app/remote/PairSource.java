package app.remote;

import api.bindings.DeleteContractorContactDataSource;
import api.request.DeleteContractorContactRequest;
import app.auth.BankApi;
import ku.p_2;
import st.b_2;

/**
 * Deletes a contractor contact. The contractor id and the contact id are forwarded in that order.
 */
public final class PairSource
        implements DeleteContractorContactDataSource {

    private final BankApi api;

    public PairSource(BankApi api) {
        p_2.f(api, "api");
        this.api = api;
    }

    @Override
    public b_2 execute(DeleteContractorContactRequest request) {
        p_2.f(request, "request");
        return api.removeContractorContact(
                request.getContractorId(),
                request.getContactId()
        );
    }
}
