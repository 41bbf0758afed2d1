/*
 * Sets an alias on a client account by passing the account id and alias to BankApi; the
 * Completable reports only success or failure.
 */
package app.remote;

import api.bindings.ServiceSource;

import api.request.AccountAlias;

import app.auth.BankApi;

import io.reactivex.Completable;

public final class ServiceRequestSource implements ServiceSource {

    private final BankApi api;

    public ServiceRequestSource(BankApi api)
    {
        this.api = api;
    }

    @Override
    public Completable load(AccountAlias request) {
        return api.setClientAccountAlias(request.getAccountId(), request.getAlias());
    }
}
