package app.remote;

import api.bindings.SendInvestmentsEmailDataSource;
import api.request.InvestmentEmailRequest;
import app.auth.BankApi;
import ku.p_2;
import st.b_2;

/**
 * Sends investments by email. Only the request body is forwarded to sendInvestmentsByEmail.
 */
public final class InvestmentsEmailSource implements SendInvestmentsEmailDataSource {

    private final BankApi api;

    public InvestmentsEmailSource(BankApi api) {
        p_2.f(api, "api");
        this.api = api;
    }

    @Override
    public b_2 execute(InvestmentEmailRequest request) {
        p_2.f(request, "request");
        return api.sendInvestmentsByEmail(request.getBody());
    }
}
