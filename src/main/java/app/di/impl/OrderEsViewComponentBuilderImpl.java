/*
 * Gathers an order parameter and an RxPermissions helper for the OrderEsViewActivity, then injects
 * its router, presenter and session timer. Setters store the values and build() copies them into
 * an immutable N1. On inject, the presenter gets an interactor whose only argument is the order
 * repository that the graph supplies under its key. That repository's whole dependency tree is
 * constructed inside one lambda: fingerprint password storage, document load, update and delete
 * use cases, employee sources, signing through the sign key manager, print and thesaurus sources.
 * esOrderParam and the context go to the presenter instead.
 */
package app.di.impl;

/**
 * AppComponent.orderEsViewComponentBuilder(): OrderEsViewComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class OrderEsViewComponentBuilderImpl implements com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewComponent.Builder {
    /**
     * The graph given to every module accessor and keyed lookup here; N1 receives the same
     * reference.
     */
    private final CoreGraph graph;
    /**
     * Both fields stay null until set, and build() passes them on without a check.
     */
    private app.es.order.EsOrderParam esOrderParam;
    /**
     * Holds the RxPermissions instance that inject later assigns, unchanged, to the activity's
     * router.
     */
    private com.tbruyelle.rxpermissions2.RxPermissions permissionRouter;

    public OrderEsViewComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    /**
     * Each setter overwrites any earlier value and returns this, so calls chain in any order.
     */
    @Override
    public com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewComponent.Builder esOrderParam(app.es.order.EsOrderParam esOrderParam) {
        this.esOrderParam = esOrderParam;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewComponent.Builder permissionRouter(com.tbruyelle.rxpermissions2.RxPermissions permissionRouter) {
        this.permissionRouter = permissionRouter;
        return this;
    }

    /**
     * Copies the current values into a new N1; setter calls afterwards affect only components
     * built later.
     */
    @Override
    public com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewComponent build() {
        return new N1(graph, esOrderParam, permissionRouter);
    }

    /**
     * Keeps one fixed parameter set, so every inject hands the activity the same esOrderParam and
     * RxPermissions references.
     */
    static final class N1 implements com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewComponent {
        private final CoreGraph graph;
        private final app.es.order.EsOrderParam esOrderParam;
        private final com.tbruyelle.rxpermissions2.RxPermissions permissionRouter;

        /**
         * Only stores the values; nothing is constructed until inject runs.
         */
        N1(CoreGraph graph, app.es.order.EsOrderParam esOrderParam, com.tbruyelle.rxpermissions2.RxPermissions permissionRouter) {
            this.graph = graph;
            this.esOrderParam = esOrderParam;
            this.permissionRouter = permissionRouter;
        }

        /**
         * Assigns the router first, then the presenter, then the session timer. Arguments are
         * evaluated left to right, so keyed lookups run in source order. If a constructor or
         * lookup throws, the router is already set, the presenter keeps its previous value and
         * sessionTimer stays unassigned. Inside the repository lambda, SignKeyManager receives key
         * data sources, sign modes, four token use cases, four key or password storages, a pin
         * storage, a fingerprint authenticator, the date-time repository and system properties.
         */
        @Override
        public void inject(com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity target) {
            // The router is the RxPermissions object handed to the builder as permissionRouter,
            // not one created here.
            target.router = permissionRouter;
            // Everything inside the OrderRepositoryImpl lambda is constructed only when the graph
            // runs it. The explicit type argument on graph.<DocSaveAttachDs>single gives the
            // method reference new RemoteDeleteSource(...)::execute a target functional type that
            // it could not get on its own. A RemoteDeleteSource is created each time that inner
            // lambda runs and is bound as the receiver. The keys for
            // EncryptedByFingerSignKeyStorage, RequestSignKeyPasswordStorage and
            // DateTimeDataSources each appear twice with identical lambdas, so keep the copies in
            // step. FingerprintAuthenticator is built with new at both of its sites, which gives
            // two separate objects.
            target.presenter = new app.branch.OrderEsPresenter(new app.service.OrderEsInteractor(graph.single("app.documents5.OrderRepositoryImpl", () -> new app.documents5.OrderRepositoryImpl(graph.single("app.documents5.FingerprintPasswordStore", () -> new app.documents5.FingerprintPasswordStore(graph.single("app.keystorage.EncryptedByFingerSignKeyStorage", () -> new app.keystorage.EncryptedByFingerSignKeyStorage(graph.context())), graph.single("app.storage.RequestSignKeyPasswordStorage", () -> new app.storage.RequestSignKeyPasswordStorage(graph.context())), new app.biometric.crypto.FingerprintAuthenticator(androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(graph.context()), app.di.impl.StorageModule.fingerprintIvStorage(graph)))), new app.docdelete.DeleteDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph)), new app.documents4.LoadDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.mapper4.DocMapper()), new app.documents3.DocumentUpdateUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.documents3.SaveAttachmentsUseCase(new app.docsign.SaveAttachUseCase(graph.<api.bindings.DocSaveAttachDs>single("api.bindings.DocSaveAttachDs", () -> new app.remote.RemoteDeleteSource(NetModule.bankApi(graph))::execute), graph.context()), new attachdelete.DeleteAttachUseCase(graph.single("remote.provider.ReportRequestSource", () -> new remote.provider.ReportRequestSource(app.di.impl.NetModule.bankApi(graph)))))), graph.single("app.dataprovider.EmployeeDataSources", () -> new app.dataprovider.EmployeeDataSources(graph.single("app.remote.employees.RemoteWebliteEmployeeListSource", () -> new app.remote.employees.RemoteWebliteEmployeeListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ItemListSource", () -> new app.remote.ItemListSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CouponHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteEmployeeKeysSource", () -> new app.remote.employees.RemoteEmployeeKeysSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.InfoSource", () -> new app.remote.InfoSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.LookupSource", () -> new app.remote.LookupSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ProfileSource", () -> new app.remote.ProfileSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SalaryCompletableUseCase(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.RemoteAddSource", () -> new app.remote.RemoteAddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ItemIdLookup(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteLoginAuthSendEmailSource", () -> new app.remote.employees.RemoteLoginAuthSendEmailSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ListFetchSource", () -> new app.remote.ListFetchSource(app.di.impl.NetModule.bankApi(graph))))), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), app.di.impl.NetModule.sessionManager(graph), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), new app.docsign2.SignWithSelectedKeyUseCase(new app.docsign2.SignWithCloudKeyUseCase(app.di.impl.NetModule.bankApi(graph), graph.single("app.dataprovider.DateTimeDataSources", () -> new app.dataprovider.DateTimeDataSources(new app.remote.DateParsingRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.LongParsingRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CacheablePreviousWorkDayDataSource", () -> NetModule.apiModule(graph).createStatsApi(NetModule.bankApi(graph)))))), new app.docsign2.SignDocumentWithTokenUseCase(), graph.single("app.documents5.SignKeyManager", () -> new app.documents5.SignKeyManager(graph.single("app.dataprovider.KeysDataSourcesHolder", () -> new app.dataprovider.KeysDataSourcesHolder(graph.single("api.bindings.CacheableCloudActiveSignKeysDataSource", () -> NetModule.apiModule(graph).createConfigApi(NetModule.bankApi(graph))), new app.remote.ShippingListHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.keys.RemoteKeyByIdSource", () -> new app.remote.keys.RemoteKeyByIdSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.FileDownloadHandlerAlt(app.di.impl.NetModule.bankApi(graph)))), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)), new app.token.RequestUsbPermissionUseCase(), new app.token.TryInitTokenDefaultUseCase(), new app.token.TryInitTokenPasswordUseCase(), new app.token.LoadTokenKeysUseCase(), graph.single("app.keystorage.EncryptedByFingerSignKeyStorage", () -> new app.keystorage.EncryptedByFingerSignKeyStorage(graph.context())), graph.single("app.keystorage.ShortTermPasswordSignKeyStorage", () -> new app.keystorage.ShortTermPasswordSignKeyStorage()), graph.single("app.keystorage.LongTermPasswordSignKeyStorage", () -> new app.keystorage.LongTermPasswordSignKeyStorage(graph.context())), graph.single("app.storage.RequestSignKeyPasswordStorage", () -> new app.storage.RequestSignKeyPasswordStorage(graph.context())), graph.single("app.storage.TokenAngaraPinStorage", () -> new app.storage.TokenAngaraPinStorage(graph.context())), new app.biometric.crypto.FingerprintAuthenticator(androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(graph.context()), app.di.impl.StorageModule.fingerprintIvStorage(graph)), graph.single("app.repository.DateTimeRepository", () -> new app.repository.DateTimeRepository(graph.single("app.dataprovider.DateTimeDataSources", () -> new app.dataprovider.DateTimeDataSources(new app.remote.DateParsingRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.LongParsingRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CacheablePreviousWorkDayDataSource", () -> NetModule.apiModule(graph).createStatsApi(NetModule.bankApi(graph))))))), app.di.impl.AuthModule.systemProperties(graph)))), new app.documents3.GetFileForPrintOrderEsUseCase(graph.context(), graph.single("app.api.PrintGroupService", () -> new app.api.PrintGroupService(new app.remote.FileNameDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("remote.provider.FileDownloadSource", () -> new remote.provider.FileDownloadSource(app.di.impl.NetModule.bankApi(graph))))), app.di.impl.NetModule.localeRepository(graph)), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), app.di.impl.AuthModule.systemProperties(graph)))), esOrderParam, graph.context());
            // Assigned last; the timer comes from the session module accessor for the same graph.
            target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
        }
    }
}
