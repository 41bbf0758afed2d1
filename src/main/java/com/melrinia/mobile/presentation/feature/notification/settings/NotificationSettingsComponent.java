package com.melrinia.mobile.presentation.feature.notification.settings;

import app.notification.settings.NotificationSettingsEmailFragment;
import feature.notification.settings.NotificationSettingsFragment;

/**
 * Subcomponent of the notification settings screens ({@link NotificationSettingsActivity},
 * {@link NotificationSettingsFragment}, {@link NotificationSettingsEmailFragment}).
 */
public interface NotificationSettingsComponent {
    void inject(NotificationSettingsActivity activity);
    void inject(NotificationSettingsFragment fragment);
    void inject(NotificationSettingsEmailFragment fragment);
}
