/*
 * Supplies the signing key view with a certificate issue presenter, parameterised by a
 * KeyTimestamp given to the builder. The builder stores the timestamp without checks, build
 * snapshots it together with the graph into N1, and each inject call assembles the presenter's
 * dependencies from the graph. Those dependencies are a certificate repository over key,
 * date-time, system-property, employee and thesaurus sources, plus a print use case for the key.
 */
package app.di.impl;

/**
 * AppComponent.keyComponentBuilder(): KeyComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class KeyComponentBuilderImpl implements injection.KeyComponent.Builder {
    private final CoreGraph graph;
    /**
     * Can stay null, because build performs no check and the value goes unchanged to the presenter
     * as its last argument.
     */
    private app.keys.model.KeyTimestamp param;

    public KeyComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public injection.KeyComponent.Builder param(app.keys.model.KeyTimestamp param) {
        this.param = param;
        return this;
    }

    @Override
    public injection.KeyComponent build() {
        // Every call yields a new N1 holding the timestamp set so far, and changing the builder
        // afterwards does not affect components already built.
        return new N1(graph, param);
    }

    static final class N1 implements injection.KeyComponent {
        private final CoreGraph graph;
        private final app.keys.model.KeyTimestamp param;

        N1(CoreGraph graph, app.keys.model.KeyTimestamp param) {
            this.graph = graph;
            this.param = param;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.es.view.key.KeyEsViewFragment target) {
            // The repository is requested through graph.single under its class name, so its long
            // constructor lambda runs only if that lookup calls the supplier.
            // KeysDataSourcesHolder is requested twice under one key: once for the repository, and
            // once for GetFileForPrintKeyEsUseCase, which also takes the cache directory's path,
            // the locale repository and the context. Several sources come from
            // NetModule.apiModule(graph) factory methods over the bank API rather than from
            // constructors. Helpers built with new inside a supplier, such as ShippingListHandler
            // or CouponHandler, are created only when that supplier runs.
            target.presenter = new app.certificates.issue.CertificateIssuePresenter(graph.single("app.documents5.SignKeyCertificateRepository", () -> new app.documents5.SignKeyCertificateRepository(graph.single("app.dataprovider.KeysDataSourcesHolder", () -> new app.dataprovider.KeysDataSourcesHolder(graph.single("api.bindings.CacheableCloudActiveSignKeysDataSource", () -> NetModule.apiModule(graph).createConfigApi(NetModule.bankApi(graph))), new app.remote.ShippingListHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.keys.RemoteKeyByIdSource", () -> new app.remote.keys.RemoteKeyByIdSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.FileDownloadHandlerAlt(app.di.impl.NetModule.bankApi(graph)))), graph.single("app.dataprovider.DateTimeDataSources", () -> new app.dataprovider.DateTimeDataSources(new app.remote.DateParsingRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.LongParsingRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CacheablePreviousWorkDayDataSource", () -> NetModule.apiModule(graph).createStatsApi(NetModule.bankApi(graph))))), app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.EmployeeDataSources", () -> new app.dataprovider.EmployeeDataSources(graph.single("app.remote.employees.RemoteWebliteEmployeeListSource", () -> new app.remote.employees.RemoteWebliteEmployeeListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ItemListSource", () -> new app.remote.ItemListSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CouponHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteEmployeeKeysSource", () -> new app.remote.employees.RemoteEmployeeKeysSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.InfoSource", () -> new app.remote.InfoSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.LookupSource", () -> new app.remote.LookupSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ProfileSource", () -> new app.remote.ProfileSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SalaryCompletableUseCase(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.RemoteAddSource", () -> new app.remote.RemoteAddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ItemIdLookup(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.employees.RemoteLoginAuthSendEmailSource", () -> new app.remote.employees.RemoteLoginAuthSendEmailSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ListFetchSource", () -> new app.remote.ListFetchSource(app.di.impl.NetModule.bankApi(graph))))), new app.documents3.GetFileForPrintKeyEsUseCase(graph.single("app.dataprovider.KeysDataSourcesHolder", () -> new app.dataprovider.KeysDataSourcesHolder(graph.single("api.bindings.CacheableCloudActiveSignKeysDataSource", () -> NetModule.apiModule(graph).createConfigApi(NetModule.bankApi(graph))), new app.remote.ShippingListHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.keys.RemoteKeyByIdSource", () -> new app.remote.keys.RemoteKeyByIdSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.FileDownloadHandlerAlt(app.di.impl.NetModule.bankApi(graph)))), graph.context().getCacheDir().getPath(), app.di.impl.NetModule.localeRepository(graph), graph.context()), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))))), graph.context(), param);
        }
    }
}
