package app.di.impl;

/**
 * AppComponent.settingsComponent(): the settings screen, built as Dagger would. Its presenter reads
 * the security and notification settings (server push status, environment, sign-key password mode),
 * the VSK registration, the payment-token confirm types and the client's rights; the screen also
 * gets the screen-capture setting, the session, the client interactor, the chat session and the
 * RuStore check.
 */
public final class SettingsComponentImpl implements appsettings.SettingsComponent {
    private final CoreGraph graph;

    public SettingsComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(app.settings.SettingsFragment target) {
        target.presenter = new security.SecuritySettingsPresenter(statusRepository(graph), graph.context(),
                graph.single("ui.state.EventRelay<events.ClientNotificationsEvent>", () -> new ui.state.EventRelay<events.ClientNotificationsEvent>()),
                vskInteractor(graph), notificationService(graph), NetModule.sessionManager(graph), AuthModule.systemProperties(graph),
                new app.platform.ResourceStrings(graph.context()),
                graph.single("ui.state.EventRelay<events.ConfirmationEvent>", () -> new ui.state.EventRelay<events.ConfirmationEvent>()));
        target.screenSecurityConfig = StorageModule.screenSecurityConfig(graph);
        target.sessionManager = NetModule.sessionManager(graph);
        target.authInteractor = AuthModule.authInteractor(graph);
        target.mellelorSessionManager = graph.single("app.session.MellelorSessionManager", () -> new app.session.MellelorSessionManager());
        target.checkRuStorePushUseCase = new app.usecase.CheckRuStorePushUseCase(new app.platform.InstallerInfo(graph.context()));
    }

    /** The security and notification settings over the server (one per graph). */
    static app.documents5.NotificationSettingsRepository statusRepository(CoreGraph graph) {
        return graph.single("app.documents5.NotificationSettingsRepository", () -> new app.documents5.NotificationSettingsRepository(
                (api.bindings.ActionRequiredDs) request -> NetModule.bankApi(graph).getActionRequiredCount(),
                new app.storage.PasswordStorage(graph.single("app.storage.RequestSignKeyPasswordStorage", () -> new app.storage.RequestSignKeyPasswordStorage(graph.context()))),
                new app.action.DocumentRightCheckUseCase(AuthModule.documentRightsChecker(graph), AuthModule.systemProperties(graph), NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(AuthModule.systemProperties(graph))),
                new app.documents3.GetEnvironmentUseCase(EnvModule.clientInfoDeps(graph)),
                AuthModule.systemProperties(graph),
                graph.single("app.remote.push.RemotePushRepository", () -> new app.remote.push.RemotePushRepository(NetModule.pushService(graph))),
                new app.documents3.AppLocaleNameUseCase(AuthModule.systemProperties(graph), NetModule.localeRepository(graph)),
                EnvModule.clientInfoDeps(graph)));
    }

    /** The VSK registration interactor (one per graph; the same one the registration service gets). */
    static app.documents5.PushRegistrationRepository vskInteractor(CoreGraph graph) {
        return graph.single("app.documents5.PushRegistrationRepository", () -> new app.documents5.PushRegistrationRepository(
                graph.single("app.dataprovider.RegistrationDataSources", () -> new app.dataprovider.RegistrationDataSources(
                        new app.remote.vsk.RemoteVskStateSource(NetModule.vskService(graph), ConfirmModule.vskTokenStorage(graph)),
                        new app.remote.vsk.RemoteVskRegistrationSource(NetModule.vskService(graph)),
                        null))));
    }

    /** The payment-token confirm types and the sign permission. */
    static app.documents5.PaymentTokenConfirmationViewModel notificationService(CoreGraph graph) {
        app.documents3.ConfirmTypesUseCase confirmTypes = new app.documents3.ConfirmTypesUseCase(ConfirmModule.confirmDataSources(graph));
        return new app.documents5.PaymentTokenConfirmationViewModel(DocumentRepositoryModule.documentRepository(graph), confirmTypes,
                new app.documents3.SelectConfirmTypeUseCase(confirmTypes), NetModule.sessionManager(graph), AuthModule.systemProperties(graph));
    }
}
