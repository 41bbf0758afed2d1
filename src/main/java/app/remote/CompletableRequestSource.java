package app.remote;

import api.request.ActionRequest;

import app.auth.BankApi;

import st.b_2;

/**
 * Forwards only the request's key to removeNotConfirmedKey, with no caching.
 */
public final class CompletableRequestSource implements api.bindings.CompletableRequestSource  {

    private final BankApi api;

    public CompletableRequestSource(BankApi api)
    {
        this.api = api;
    }

    @Override
    public b_2 load(ActionRequest request)
    {
        return api.removeNotConfirmedKey(request.getKey());
    }
}
