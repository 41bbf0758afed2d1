package app.remote;

import api.bindings.ObdeDexStatementEmailDs;

import api.request.SendObdeDexStatementRequest;

import app.auth.BankApi;

import st.b_2;

public final class ServiceRequestSourceB implements ObdeDexStatementEmailDs {

    private final BankApi api;

    public ServiceRequestSourceB(BankApi api)
    {
        this.api = api;
    }

    @Override
    public b_2 load(SendObdeDexStatementRequest request) {
        // Only the request body is forwarded to emailObdeDexAccountExtracts; nothing is cached.
        return api.emailObdeDexAccountExtracts(request.getBody());
    }
}
