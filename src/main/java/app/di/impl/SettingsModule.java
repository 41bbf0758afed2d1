package app.di.impl;

/**
 * Providers of the settings screens' services (one of each per graph).
 */
public final class SettingsModule {
    private SettingsModule() {
    }

    /** The client's bound devices (list and unbind, over BankApi) for the settings' device list; one per graph. */
    public static app.documents5.DevicesVskRepository deviceService(CoreGraph graph) {
        return graph.single("app.documents5.DevicesVskRepository", () -> new app.documents5.DevicesVskRepository(
                new app.dataprovider.DevicesUnbindDataSources(new app.remote.ListRequestSource(NetModule.bankApi(graph)), new app.remote.DeleteRequestSource(NetModule.bankApi(graph))),
                graph.single("app.dataprovider.RegistrationDataSources", () -> new app.dataprovider.RegistrationDataSources(
                        new app.remote.vsk.RemoteVskStateSource(NetModule.vskService(graph), ConfirmModule.vskTokenStorage(graph)),
                        new app.remote.vsk.RemoteVskRegistrationSource(NetModule.vskService(graph)),
                        null)),
                StorageModule.internalIdStorage(graph),
                new app.documents3.AppLocaleNameUseCase(AuthModule.systemProperties(graph), NetModule.localeRepository(graph))));
    }
}
