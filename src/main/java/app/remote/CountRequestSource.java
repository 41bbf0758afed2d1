/*
 * Returns the unread notification count from BankApi on every load; the request argument is not
 * read and nothing is cached.
 */
package app.remote;

import api.bindings.ActionHandlerL;

import api.request.UnreadNotificationCountRequest;

import app.auth.BankApi;

import io.reactivex.Single;

public final class CountRequestSource implements ActionHandlerL {

    private final BankApi api;

    public CountRequestSource(BankApi api)
    {
        this.api = api;
    }

    @Override
    public Single<Integer> load(UnreadNotificationCountRequest request) {
        return api.getUnreadNotificationCount();
    }
}
