/*
 * Loads the notification list straight from BankApi with no caching; the NotificationListRequest
 * is not read, so every call makes the same getNotifications request.
 */
package app.remote;

import api.bindings.ActionHandlerI;

import api.request.NotificationListRequest;

import api.response.NotificationsResponse;

import app.auth.BankApi;

import io.reactivex.Single;

public final class CategoryRequestSource implements ActionHandlerI {

    private final BankApi api;

    public CategoryRequestSource(BankApi api)
    {
        this.api = api;
    }

    @Override
    public Single<NotificationsResponse> load(NotificationListRequest request) {
        return api.getNotifications();
    }
}
