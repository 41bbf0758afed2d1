package app.remote;

import api.bindings.UpdateContractorContactDataSource;
import api.request.ContractorContactUpdateRequest;
import app.auth.BankApi;
import ku.p_2;
import st.b_2;

public final class SendActionSource implements UpdateContractorContactDataSource {
    private final BankApi api;

    public SendActionSource(BankApi api) {
        p_2.f(api, "api");
        this.api = api;
    }

    @Override
    public b_2 execute(ContractorContactUpdateRequest request) {
        p_2.f(request, "request");
        // The argument order matters. The contractor id goes first, then the contact id, then the
        // request body.
        return api.updateContractorContact(request.getContractorId(), request.getContactId(), request.getBody());
    }
}
