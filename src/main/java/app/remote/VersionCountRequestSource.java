/*
 * Removes notifications by sending the request body to BankApi.removeNotifications and emits the
 * Integer that call returns, with nothing cached.
 */
package app.remote;

import api.bindings.NotificationRemoveSource;

import api.request.VersionCountRequest;

import app.auth.BankApi;

import io.reactivex.Single;

public final class VersionCountRequestSource implements NotificationRemoveSource {

    private final BankApi api;

    public VersionCountRequestSource(BankApi api)
    {
        this.api = api;
    }

    @Override
    public Single<Integer> load(VersionCountRequest request)
    {
        return api.removeNotifications(request.getBody());
    }
}
