/*
 * Implements the api.bindings interface with the same simple name, so that interface is written
 * fully qualified; load passes only the request's key to removeNotConfirmedKey.
 */
package app.remote;

import api.request.ActionRequest;

import app.auth.BankApi;

import io.reactivex.Completable;

public final class CompletableRequestSource implements api.bindings.CompletableRequestSource  {

    private final BankApi api;

    public CompletableRequestSource(BankApi api)
    {
        this.api = api;
    }

    @Override
    public Completable load(ActionRequest request)
    {
        return api.removeNotConfirmedKey(request.getKey());
    }
}
