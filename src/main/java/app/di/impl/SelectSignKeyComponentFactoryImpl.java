/*
 * Creates the component that injects the sign-key selection activity. create() returns an N1
 * holding only the graph, and N1.inject() sets a new TokenSignPresenter and the app-wide session
 * timer on the activity. The presenter's SignKeyManager, and most of its key storages, data
 * sources and date-time repository, are obtained through graph.single. They are therefore shared
 * with other components that use the same keys, such as the fingerprint password and sign-settings
 * screens.
 */
package app.di.impl;

/**
 * AppComponent.selectSignKeyComponentFactory(): SelectSignKeyComponent.Factory, built as Dagger would (generated from the component interface).
 */
public final class SelectSignKeyComponentFactoryImpl implements com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyComponent.Factory {
    private final CoreGraph graph;

    public SelectSignKeyComponentFactoryImpl(CoreGraph graph) {
        this.graph = graph;
    }

    /**
     * Takes no arguments, so the N1 instances differ only by identity, and all of them resolve
     * shared objects from the same graph.
     */
    @Override
    public com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyComponent create() {
        return new N1(graph);
    }

    /**
     * Stateless apart from the graph, so one N1 can inject several activities.
     */
    static final class N1 implements com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyComponent {
        private final CoreGraph graph;

        N1(CoreGraph graph) {
            this.graph = graph;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity target) {
            // SignKeyManager is held under its key in the graph. Its whole argument tree is built
            // only when that supplier runs: the token use cases, the four storages, the
            // fingerprint authenticator over FingerprintManagerCompat, and DateTimeRepository. The
            // context, AnalyticsPresenter and SignKeyMapper are supplied fresh on every injection.
            target.presenter = new app.content.TokenSignPresenter(graph.single("app.documents5.SignKeyManager", () -> new app.documents5.SignKeyManager(graph.single("app.dataprovider.KeysDataSourcesHolder", () -> new app.dataprovider.KeysDataSourcesHolder(graph.single("api.bindings.CacheableCloudActiveSignKeysDataSource", () -> NetModule.apiModule(graph).createConfigApi(NetModule.bankApi(graph))), new app.remote.ShippingListHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.keys.RemoteKeyByIdSource", () -> new app.remote.keys.RemoteKeyByIdSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.FileDownloadHandlerAlt(app.di.impl.NetModule.bankApi(graph)))), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)), new app.token.RequestUsbPermissionUseCase(), new app.token.TryInitTokenDefaultUseCase(), new app.token.TryInitTokenPasswordUseCase(), new app.token.LoadTokenKeysUseCase(), graph.single("app.keystorage.EncryptedByFingerSignKeyStorage", () -> new app.keystorage.EncryptedByFingerSignKeyStorage(graph.context())), graph.single("app.keystorage.ShortTermPasswordSignKeyStorage", () -> new app.keystorage.ShortTermPasswordSignKeyStorage()), graph.single("app.keystorage.LongTermPasswordSignKeyStorage", () -> new app.keystorage.LongTermPasswordSignKeyStorage(graph.context())), graph.single("app.storage.RequestSignKeyPasswordStorage", () -> new app.storage.RequestSignKeyPasswordStorage(graph.context())), graph.single("app.storage.TokenAngaraPinStorage", () -> new app.storage.TokenAngaraPinStorage(graph.context())), new app.biometric.crypto.FingerprintAuthenticator(androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(graph.context()), app.di.impl.StorageModule.fingerprintIvStorage(graph)), graph.single("app.repository.DateTimeRepository", () -> new app.repository.DateTimeRepository(graph.single("app.dataprovider.DateTimeDataSources", () -> new app.dataprovider.DateTimeDataSources(new app.remote.DateParsingRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.LongParsingRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CacheablePreviousWorkDayDataSource", () -> NetModule.apiModule(graph).createStatsApi(NetModule.bankApi(graph))))))), app.di.impl.AuthModule.systemProperties(graph))), graph.context(), new analytics.AnalyticsPresenter(graph.context()), new mappers.SignKeyMapper());
            // The same timer instance every screen gets from SessionModule, so inactivity here
            // counts against one shared deadline.
            target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
        }
    }
}
