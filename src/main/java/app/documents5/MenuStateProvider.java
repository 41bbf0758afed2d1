/*
 * Feeds the menu with an unread-notification count from the notification data source and with a
 * visibility flag taken from two license properties.
 */
package app.documents5;

import app.base.BaseRepository;

import app.profile.SystemProperties;

import app.service.CounterService;

import api.request.UnreadNotificationCountRequest;

import kotlin.jvm.internal.Intrinsics;

import app.di5.NotificationDataSources;

public final class MenuStateProvider extends BaseRepository implements CounterService {
    private final NotificationDataSources notificationsRepository;
    private final SystemProperties systemProperties;

    public MenuStateProvider(NotificationDataSources notificationsRepository, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.notificationsRepository = notificationsRepository;
        this.systemProperties = systemProperties;
    }

    @Override
    public io.reactivex.Single<Integer> countPending() {
        // Sends an empty UnreadNotificationCountRequest and casts the endpoint's result to a
        // Single of the count.
        return (io.reactivex.Single) this.notificationsRepository.getNotificationData().call(new UnreadNotificationCountRequest());
    }

    @Override
    public boolean isVisible() {
        // Visible when either credit license property reads "true", ignoring case. A missing
        // property parses as false, so both must be absent or not "true" to hide the item.
        return Boolean.parseBoolean(this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.CREDIT")) || Boolean.parseBoolean(this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.CREDIT_DOCUMENTS_LITE"));
    }
}
