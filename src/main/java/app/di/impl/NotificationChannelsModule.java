/*
 * Assembles the SMS, e-mail and app channel settings providers used by the notification settings
 * screens. Each is built from the same use cases: an ES password encryption check, a document
 * right check, change, delete and add channel use cases, and a channel settings loader. Change,
 * delete and add each wrap SaveAndSignDocumentUseCase, which saves through the document data
 * sources and signs with DocHashSigner. Only isNeedEncryptEsPasswordUseCase uses graph.single. The
 * other methods build new objects on each call, so one provider call constructs several copies of
 * the shared use cases.
 */
package app.di.impl;

/**
 * The notification settings' channel providers (SMS, e-mail, the bank's app) over the document
 * sources, as Dagger's generated factories would build them; static provider methods over the
 * graph, like the other modules of this package.
 */
final class NotificationChannelsModule {
    private NotificationChannelsModule() {
    }

    /**
     * Builds the same objects as NavigationBuilderImpl.documentRightCheck, anew on each call.
     */
    static app.action.DocumentRightCheckUseCase documentRightCheckUseCase(CoreGraph graph) {
        return new app.action.DocumentRightCheckUseCase(AuthModule.documentRightsChecker(graph), AuthModule.systemProperties(graph),
                NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(AuthModule.systemProperties(graph)));
    }

    static app.docsign.SaveAndSignDocumentUseCase saveAndSignDocumentUseCase(CoreGraph graph) {
        // DocsModule.documentDataSources is requested three times: for the transaction save, for
        // the token signing and for the inner SignDocumentUseCase. The signer receives
        // Angara.getInstance() at construction.
        return new app.docsign.SaveAndSignDocumentUseCase(new app.docsign.SaveAndSignTransactionUseCase(DocsModule.documentDataSources(graph)),
                new app.docsign.SignDocumentWithTokenUseCase(DocsModule.documentDataSources(graph), new app.docsign2.SignDocumentUseCase(
                        DocsModule.documentDataSources(graph), new app.docsign2.DocHashSigner(com.melrinia.mobile.angara.Angara.getInstance()))));
    }

    static app.documents3.DocChannelSettingsUseCase loadChannelSettingsUseCase(CoreGraph graph) {
        // Each call builds a new right check and a ClientInfoLoader over
        // EnvModule.clientRepository, alongside the document sources and system properties.
        return new app.documents3.DocChannelSettingsUseCase(DocsModule.documentDataSources(graph), AuthModule.systemProperties(graph),
                documentRightCheckUseCase(graph), new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(EnvModule.clientRepository(graph))));
    }

    static encryption.IsNeedEncryptEsPasswordUseCase isNeedEncryptEsPasswordUseCase(CoreGraph graph) {
        // SignKeyManager is keyed as a whole, so its nested suppliers run only when that key's
        // supplier does. These cover key data sources, key storages and the date time repository.
        // The fingerprint authenticator is constructed there without a key. The
        // "app.storage.RequestSignKeyPasswordStorage" key appears twice, inside the manager and as
        // the use case's second argument.
        return new encryption.IsNeedEncryptEsPasswordUseCase(graph.single("app.documents5.SignKeyManager", () -> new app.documents5.SignKeyManager(graph.single("app.dataprovider.KeysDataSourcesHolder", () -> new app.dataprovider.KeysDataSourcesHolder(graph.single("api.bindings.CacheableCloudActiveSignKeysDataSource", () -> NetModule.apiModule(graph).createConfigApi(NetModule.bankApi(graph))), new app.remote.ShippingListHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.keys.RemoteKeyByIdSource", () -> new app.remote.keys.RemoteKeyByIdSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.FileDownloadHandlerAlt(app.di.impl.NetModule.bankApi(graph)))), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)), new app.token.RequestUsbPermissionUseCase(), new app.token.TryInitTokenDefaultUseCase(), new app.token.TryInitTokenPasswordUseCase(), new app.token.LoadTokenKeysUseCase(), graph.single("app.keystorage.EncryptedByFingerSignKeyStorage", () -> new app.keystorage.EncryptedByFingerSignKeyStorage(graph.context())), graph.single("app.keystorage.ShortTermPasswordSignKeyStorage", () -> new app.keystorage.ShortTermPasswordSignKeyStorage()), graph.single("app.keystorage.LongTermPasswordSignKeyStorage", () -> new app.keystorage.LongTermPasswordSignKeyStorage(graph.context())), graph.single("app.storage.RequestSignKeyPasswordStorage", () -> new app.storage.RequestSignKeyPasswordStorage(graph.context())), graph.single("app.storage.TokenAngaraPinStorage", () -> new app.storage.TokenAngaraPinStorage(graph.context())), new app.biometric.crypto.FingerprintAuthenticator(androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(graph.context()), app.di.impl.StorageModule.fingerprintIvStorage(graph)), graph.single("app.repository.DateTimeRepository", () -> new app.repository.DateTimeRepository(graph.single("app.dataprovider.DateTimeDataSources", () -> new app.dataprovider.DateTimeDataSources(new app.remote.DateParsingRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.LongParsingRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CacheablePreviousWorkDayDataSource", () -> NetModule.apiModule(graph).createStatsApi(NetModule.bankApi(graph))))))), app.di.impl.AuthModule.systemProperties(graph))),
                graph.single("app.storage.RequestSignKeyPasswordStorage", () -> new app.storage.RequestSignKeyPasswordStorage(graph.context())));
    }

    static app.documents3.ChangeChannelUseCase changeChannelUseCase(CoreGraph graph) {
        return new app.documents3.ChangeChannelUseCase(saveAndSignDocumentUseCase(graph));
    }

    /**
     * Returns SaveChannelSettingsUseCase. Of the three channel operations, it is the only one that
     * also gets the settings loader.
     */
    static app.documents3.SaveChannelSettingsUseCase deleteChannelUseCase(CoreGraph graph) {
        return new app.documents3.SaveChannelSettingsUseCase(saveAndSignDocumentUseCase(graph), loadChannelSettingsUseCase(graph));
    }

    static app.documents3.AddChannelUseCase addChannelUseCase(CoreGraph graph) {
        return new app.documents3.AddChannelUseCase(saveAndSignDocumentUseCase(graph));
    }

    static app.documents5.SmsChannelSettingsProvider smsProvider(CoreGraph graph) {
        // Argument order is encryption check, right check, change, delete, add, load;
        // appChannelProvider passes the same order.
        return new app.documents5.SmsChannelSettingsProvider(isNeedEncryptEsPasswordUseCase(graph), documentRightCheckUseCase(graph),
                changeChannelUseCase(graph), deleteChannelUseCase(graph), addChannelUseCase(graph), loadChannelSettingsUseCase(graph));
    }

    static app.documents5.EmailChannelSettingsProvider emailProvider(CoreGraph graph) {
        // Adds a document loader with DocMapper, system properties and a confirmation repository
        // over two BankApi sources, each from its own bankApi call.
        return new app.documents5.EmailChannelSettingsProvider(isNeedEncryptEsPasswordUseCase(graph),
                new app.documents4.LoadDocumentUseCase(DocsModule.documentDataSources(graph), new app.mapper4.DocMapper()), documentRightCheckUseCase(graph),
                changeChannelUseCase(graph), deleteChannelUseCase(graph), addChannelUseCase(graph), loadChannelSettingsUseCase(graph),
                AuthModule.systemProperties(graph), new repository.EmailChannelConfirmationRepository(
                        new app.remote.StringMapSource(NetModule.bankApi(graph)), new app.remote.JsonBodyHandler(NetModule.bankApi(graph))));
    }

    static app.documents5.ChannelSettingsUseCaseImpl appChannelProvider(CoreGraph graph) {
        // Matches smsProvider argument for argument but constructs ChannelSettingsUseCaseImpl.
        return new app.documents5.ChannelSettingsUseCaseImpl(isNeedEncryptEsPasswordUseCase(graph), documentRightCheckUseCase(graph),
                changeChannelUseCase(graph), deleteChannelUseCase(graph), addChannelUseCase(graph), loadChannelSettingsUseCase(graph));
    }
}
