/*
 * Asks the server to email the investment data. execute passes request.getBody() to
 * BankApi.sendInvestmentsByEmail and returns its Completable, which completes without a value on
 * success or signals the error on failure.
 */
package app.remote;

import api.bindings.SendInvestmentsEmailDataSource;
import api.request.InvestmentEmailRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class InvestmentsEmailSource implements SendInvestmentsEmailDataSource {

    private final BankApi api;

    public InvestmentsEmailSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(InvestmentEmailRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.sendInvestmentsByEmail(request.getBody());
    }
}
