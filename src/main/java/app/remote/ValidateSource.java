package app.remote;

import api.bindings.CreditDataSource;
import api.request.CreditDetailsRequest;
import api.response.Credit;
import app.auth.BankApi;
import ku.p_2;
import st.y_2;

public final class ValidateSource implements CreditDataSource {
    private final BankApi api;

    public ValidateSource(BankApi api) {
        p_2.f(api, "api");
        this.api = api;
    }

    @Override
    public y_2<Credit> execute(CreditDetailsRequest request) {
        p_2.f(request, "request");
        // Only the credit id is sent. The Credit from getCredit is returned as is.
        return api.getCredit(request.getCreditId());
    }
}
