package app.remote.investments;

import api.request.InvestmentEmailRequest;
import app.auth.BankApi;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import remote.InvestmentEmailDataSource;

/**
 * Sends investments' documents by e-mail (POST investments/sendByEmail with the request's body).
 * Nothing is kept, so clear has nothing to drop.
 */
public final class RemoteInvestmentEmailSource implements InvestmentEmailDataSource {
    private final BankApi api;

    public RemoteInvestmentEmailSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable send(Object request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.sendInvestmentsByEmail(((InvestmentEmailRequest) request).getBody());
    }

    @Override
    public Completable request(Object request) {
        return send(request);
    }

    @Override
    public void clear() {
    }
}
