package app.remote;

import api.bindings.AddContractorDataSource;
import api.request.AddContractorRequest;
import app.auth.BankApi;
import ku.p_2;
import st.y_2;

/**
 * Adds a contractor by passing only the request body to createContractor and returning its string
 * result unchanged.
 */
public final class RemoteStringSource implements AddContractorDataSource {

    private final BankApi api;

    public RemoteStringSource(BankApi api) {
        p_2.f(api, "api");
        this.api = api;
    }

    @Override
    public y_2<String> execute(AddContractorRequest request) {
        p_2.f(request, "request");
        // Fields of the request other than its body are not read here.
        return api.createContractor(request.getBody());
    }
}
