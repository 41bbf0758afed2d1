package app.remote;

import api.bindings.ActionHandlerB;

import api.request.VersionCountRequest;

import app.auth.BankApi;

import st.y_2;

public final class VersionCountRequestSource implements ActionHandlerB {

    private final BankApi api;

    public VersionCountRequestSource(BankApi api)
    {
        this.api = api;
    }

    @Override
    public y_2<Integer> load(VersionCountRequest request)
    {
        // Only the request body is sent; the Integer comes straight from removeNotifications.
        return api.removeNotifications(request.getBody());
    }
}
