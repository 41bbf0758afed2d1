/*
 * Writes the presenter into the fragment's public field. This must happen before any call to
 * getPresenter, which throws while the field is unset.
 */
package feature.notification.settings;

import notificationsettings.NotificationSettingsPresenter;

public final class NotificationSettingsFragmentInjector {

    public static void injectPresenter(NotificationSettingsFragment fragment, NotificationSettingsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
