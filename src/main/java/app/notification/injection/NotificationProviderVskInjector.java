/*
 * Writes dependencies straight into two fields of NotificationProviderVskActivity, with one static
 * setter per field; each call overwrites the field's previous value.
 */
package app.notification.injection;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notificationprovider.activity.NotificationProviderVskActivity;

import docsign.DocSignUseCase;

import notificationchannel.ChannelRepository;

public final class NotificationProviderVskInjector {
    /**
     * The DocSignUseCase argument goes into the field named notificationSettings, so wiring must
     * match by parameter type, not by name.
     */
    public static void injectNotificationSettings(NotificationProviderVskActivity injectee,DocSignUseCase notificationSettings) {
        injectee.notificationSettings = notificationSettings;
    }

    public static void injectChannelRepository(NotificationProviderVskActivity injectee, ChannelRepository channelRepository) {
        injectee.channelRepository = channelRepository;
    }
}
