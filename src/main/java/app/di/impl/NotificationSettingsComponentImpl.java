/*
 * Injects the notification settings activity and its two fragment tabs, building a new presenter
 * on each inject. The activity gets an ItemListPresenter over client locale settings plus the
 * session timer. The app channel and e-mail fragments get presenters over
 * NotificationChannelsModule's providers, set through their injector helpers.
 */
package app.di.impl;

/**
 * AppComponent.notificationSettingsComponent(): the notification settings screen and its e-mail and
 * app channel tabs, built as Dagger would (generated from the component interface).
 */
public final class NotificationSettingsComponentImpl implements com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsComponent {
    private final CoreGraph graph;

    public NotificationSettingsComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsActivity target) {
        // systemProperties is requested twice: for ClientLocaleSettings and for
        // AppLocaleNameUseCase, which also reads NetModule's locale repository.
        target.presenter = new app.itemlist.ItemListPresenter(new app.documents5.ClientLocaleSettings(AuthModule.systemProperties(graph),
                new app.documents3.AppLocaleNameUseCase(AuthModule.systemProperties(graph), NetModule.localeRepository(graph))));
        target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
    }

    @Override
    public void inject(feature.notification.settings.NotificationSettingsFragment target) {
        feature.notification.settings.NotificationSettingsFragmentInjector.injectPresenter(target,
                new notificationsettings.NotificationSettingsPresenter(NotificationChannelsModule.appChannelProvider(graph)));
    }

    @Override
    public void inject(app.notification.settings.NotificationSettingsEmailFragment target) {
        app.notification.settings.NotificationSettingsEmailInjector.injectPresenter(target,
                new emailsettings.NotificationSettingsEmailPresenter(NotificationChannelsModule.emailProvider(graph)));
    }
}
