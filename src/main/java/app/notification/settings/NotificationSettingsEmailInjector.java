/*
 * Sets the fragment's public presenter field to the given instance; getPresenter throws until this
 * or another assignment has happened.
 */
package app.notification.settings;

import emailsettings.NotificationSettingsEmailPresenter;

public final class NotificationSettingsEmailInjector {

    public static void injectPresenter(
            final NotificationSettingsEmailFragment notificationSettingsEmailFragment, final NotificationSettingsEmailPresenter presenterInject) {
        notificationSettingsEmailFragment.presenter = presenterInject;
    }
}
