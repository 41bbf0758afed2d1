/*
 * Asks BankApi to email account extracts and reports completion or error through the returned
 * Completable.
 */
package app.remote;

import api.bindings.ObdeDexStatementEmailDs;

import api.request.SendObdeDexStatementRequest;

import app.auth.BankApi;

import io.reactivex.Completable;

public final class ServiceRequestSourceB implements ObdeDexStatementEmailDs {

    private final BankApi api;

    public ServiceRequestSourceB(BankApi api)
    {
        this.api = api;
    }

    @Override
    public Completable load(SendObdeDexStatementRequest request) {
        // Only the request body is forwarded to emailObdeDexAccountExtracts; nothing is cached.
        return api.emailObdeDexAccountExtracts(request.getBody());
    }
}
