/*
 * Writes the presenter into the fragment's public field, which getPresenter and every click
 * handler then read.
 */
package smsnotifications;

import notificationsettingspresenter.PhoneInputPresenter;

public final class NotificationPresenterInjector {
    public static void injectPresenter(SmsNotificationSettingsFragment fragment, PhoneInputPresenter presenter) {
        fragment.presenter = presenter;
    }
}
