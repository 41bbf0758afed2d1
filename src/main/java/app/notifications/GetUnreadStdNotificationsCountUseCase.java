/*
 * Asks the server for the count of unread standard notifications. Each run sends a fresh
 * UnreadNotificationCountRequest through the notification data sources' action handler and returns
 * the Single it gives back.
 */
package app.notifications;

import api.request.UnreadNotificationCountRequest;
import app.di5.NotificationDataSources;
import app.usecase.UseCase2;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The number of unread standard notifications, asked of the server (notifications/unreadCount)
 * through the notification data sources.
 */
public final class GetUnreadStdNotificationsCountUseCase extends UseCase2<Integer, Unit> {
    private final NotificationDataSources notificationDataSources;

    public GetUnreadStdNotificationsCountUseCase(NotificationDataSources notificationDataSources) {
        super();
        Intrinsics.checkNotNullParameter(notificationDataSources, "notificationDataSources");
        this.notificationDataSources = notificationDataSources;
    }

    @Override
    protected Single<Integer> buildObservable(Unit unit) {
        // The Unit parameter carries nothing and is not read; a new request object is built on
        // every call.
        return this.notificationDataSources.getActionHandlerL().load(new UnreadNotificationCountRequest());
    }
}
