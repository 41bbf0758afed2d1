package app.di.impl;

/**
 * AppComponent.notificationComponentBuilder(): the SMS tab of the notification settings, built as
 * Dagger would (generated from the component interface).
 */
public final class NotificationComponentBuilderImpl implements notification.NotificationComponent.NotificationComponentBuilder {
    private final CoreGraph graph;

    public NotificationComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(smsnotifications.SmsNotificationSettingsFragment target) {
        smsnotifications.NotificationPresenterInjector.injectPresenter(target,
                new notificationsettingspresenter.PhoneInputPresenter(NotificationChannelsModule.smsProvider(graph)));
    }
}
