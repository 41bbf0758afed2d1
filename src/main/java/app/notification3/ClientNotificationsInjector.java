/*
 * Sets the given presenter on the client notifications activity's public presenter field, which
 * must happen before the activity relies on that presenter.
 */
package app.notification3;

import com.melrinia.mobile.presentation.feature.notification.client_notification.ClientNotificationsActivity;

import notifications.ClientNotificationsPresenter;

public final class ClientNotificationsInjector {
    public static void injectPresenter(ClientNotificationsActivity clientNotificationsActivity, ClientNotificationsPresenter presenter) {
        clientNotificationsActivity.presenter = presenter;
    }
}
