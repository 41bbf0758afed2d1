package app.remote;

import api.bindings.SetCreditAliasDataSource;
import api.request.SetCreditAliasRequest;
import app.auth.BankApi;
import ku.p_2;
import st.b_2;

public final class AddSource implements SetCreditAliasDataSource {
    private final BankApi api;

    public AddSource(BankApi api) {
        p_2.f(api, "api");
        this.api = api;
    }

    @Override
    public b_2 execute(SetCreditAliasRequest request) {
        p_2.f(request, "request");
        // The credit id precedes the alias. Both come from the request unchanged.
        return api.setCreditAlias(request.getCreditId(), request.getAlias());
    }
}
