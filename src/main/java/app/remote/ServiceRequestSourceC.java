/*
 * Marks a single notification as read by passing its id to BankApi.markNotificationRead; nothing
 * is stored locally.
 */
package app.remote;

import api.bindings.ActionHandlerF;

import api.request.ServiceRequestC;

import app.auth.BankApi;

import io.reactivex.Completable;

public final class ServiceRequestSourceC implements ActionHandlerF {

    private final BankApi api;

    public ServiceRequestSourceC(BankApi api)
    {
        this.api = api;
    }

    @Override
    public Completable load(ServiceRequestC request) {
        return api.markNotificationRead(request.getNotificationId());
    }
}
