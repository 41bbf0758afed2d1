package app.remote;

import api.bindings.ActionHandlerF;

import api.request.ServiceRequestC;

import app.auth.BankApi;

import st.b_2;

public final class ServiceRequestSourceC implements ActionHandlerF {

    private final BankApi api;

    public ServiceRequestSourceC(BankApi api)
    {
        this.api = api;
    }

    @Override
    public b_2 load(ServiceRequestC request) {
        // Only the notification id is sent to markNotificationRead; nothing is cached.
        return api.markNotificationRead(request.getNotificationId());
    }
}
