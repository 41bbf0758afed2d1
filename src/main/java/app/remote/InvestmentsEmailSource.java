package app.remote;

import api.bindings.SendInvestmentsEmailDataSource;
import api.request.InvestmentEmailRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import st.b_2;

/**
 * Sends investments by email. Only the request body is forwarded to sendInvestmentsByEmail.
 */
public final class InvestmentsEmailSource implements SendInvestmentsEmailDataSource {

    private final BankApi api;

    public InvestmentsEmailSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public b_2 execute(InvestmentEmailRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.sendInvestmentsByEmail(request.getBody());
    }
}
