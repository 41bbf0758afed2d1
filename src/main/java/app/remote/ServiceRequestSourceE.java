/*
 * Loads one transaction for a card, by card id and transaction id, from BankApi and returns the
 * single ObdeDexTransaction with no caching.
 */
package app.remote;

import api.bindings.ServiceSourceE;

import api.request.ServiceRequestE;

import api.response.ObdeDexTransaction;

import app.auth.BankApi;

import io.reactivex.Single;

public final class ServiceRequestSourceE implements ServiceSourceE {

    private final BankApi api;

    public ServiceRequestSourceE(BankApi api)
    {
        this.api = api;
    }

    @Override
    public Single<ObdeDexTransaction> load(ServiceRequestE request) {
        return api.getObdeDexTransaction(request.getCardId(), request.getTransactionId());
    }
}
