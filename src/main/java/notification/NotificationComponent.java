package notification;

import smsnotifications.SmsNotificationSettingsFragment;

/**
 * Subcomponent of the SMS notification settings. AppComponent hands out its builder, which needs
 * no arguments and injects the screen itself.
 */
public interface NotificationComponent {
    interface NotificationComponentBuilder {
        void inject(SmsNotificationSettingsFragment fragment);
    }
}
