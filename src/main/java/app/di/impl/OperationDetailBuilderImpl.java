/*
 * Collects a document id, an account id, an event type and an operation date for the operation
 * detail activity, then injects its presenter and session timer. Setters store the values and
 * return the builder, and build() copies them into an immutable N1. N1.inject assembles an
 * operation interactor from operation, thesaurus, indicator, document, sign-check, transaction,
 * PDF and print parts. Network-backed sources are resolved through graph.single under class-name
 * keys, while use cases and loaders are created with new. The presenter then gets the interactor,
 * the cache directory path and the four screen values.
 */
package app.di.impl;

/**
 * AppComponent.operationDetailBuilder(): OperationDetailComponent.Builder, built as Dagger would (generated from the component interface).
 * Stays pending until wizard.WizardQualifier exists (its constructor here is a guess: check it then)
 * and app.documents4.GetOperationUseCase / GetDocsUseCase compile.
 */
public final class OperationDetailBuilderImpl implements com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailComponent.Builder {
    /**
     * The graph every module accessor and keyed lookup in this file is given; build() passes this
     * same reference to N1.
     */
    private final CoreGraph graph;
    /**
     * All four fields stay null until their setters run. Nothing checks them, so an unset value
     * reaches the presenter as null.
     */
    private String docId;
    private String accountId;
    private app.settings2.EventType eventType;
    /**
     * The builder and N1 keep the caller's Date reference itself, not a copy.
     */
    private java.util.Date operationDate;

    public OperationDetailBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    /**
     * Each setter overwrites any earlier value and returns this, so calls chain in any order.
     */
    @Override
    public com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailComponent.Builder docId(String docId) {
        this.docId = docId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailComponent.Builder accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailComponent.Builder eventType(app.settings2.EventType eventType) {
        this.eventType = eventType;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailComponent.Builder operationDate(java.util.Date operationDate) {
        this.operationDate = operationDate;
        return this;
    }

    /**
     * Copies the current values into a new N1; values set after this call affect only components
     * built later.
     */
    @Override
    public com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailComponent build() {
        return new N1(graph, docId, accountId, eventType, operationDate);
    }

    /**
     * Keeps one fixed set of screen values, so each inject call gives the activity those values
     * with a newly built presenter.
     */
    static final class N1 implements com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailComponent {
        private final CoreGraph graph;
        private final String docId;
        private final String accountId;
        private final app.settings2.EventType eventType;
        private final java.util.Date operationDate;

        /**
         * Only assigns fields; nothing is built until inject runs.
         */
        N1(CoreGraph graph, String docId, String accountId, app.settings2.EventType eventType, java.util.Date operationDate) {
            this.graph = graph;
            this.docId = docId;
            this.accountId = accountId;
            this.eventType = eventType;
            this.operationDate = operationDate;
        }

        /**
         * Fills the presenter and the session timer. Java evaluates constructor arguments left to
         * right, so the graph.single lookups and module calls run in source order. If any
         * constructor or lookup throws, inject exits before the presenter is assigned, so that
         * field keeps its previous value and sessionTimer is not set. The cache directory path is
         * read from graph.context() four times, for the PDF loader, the two print use cases and
         * the presenter.
         */
        @Override
        public void inject(com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity target) {
            // The interactor receives these in order: the SBP operation binding, a
            // GetOperationUseCase, the keyed indicator settings source, a settings fetcher, an
            // indicator report source, a GetDocsUseCase, a sign-check use case, the B2B and B2C
            // transaction bindings, a PDF loader, two print use cases, system properties and an
            // email channel checker. Two separate GetOperationUseCase objects are made, one direct
            // and one inside GetDocsUseCase. ClientInfoLoader and DocumentRightCheckUseCase are
            // built anew at each site. The OperationDataSourcesHolder, ThesaurusDeps and
            // ExportDataSourcesHolder keys recur with identical lambdas, so keep every copy in
            // step.
            target.presenter = new feature.operation.sbp.SbpOperationPresenter(new interactors.OperationInteractorImpl(graph.single("api.bindings.SbpOperationDataSource", () -> NetModule.apiModule(graph).createDraftApi(NetModule.bankApi(graph))), new app.documents4.GetOperationUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), graph.single("app.dataprovider.OperationDataSourcesHolder", () -> new app.dataprovider.OperationDataSourcesHolder(graph.single("app.remote.QuerySource", () -> new app.remote.QuerySource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ConfirmSource", () -> new app.remote.ConfirmSource(app.di.impl.NetModule.bankApi(graph))))), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph))))), graph.single("app.documents3.IndicatorSettingsSource", () -> new app.documents3.IndicatorSettingsSource(graph.single("app.dataprovider.IndicatorDataSourcesHolder", () -> new app.dataprovider.IndicatorDataSourcesHolder(graph.single("app.remote.RemoteProfileSource", () -> new app.remote.RemoteProfileSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SettingsFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.EventFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.IndicatorReportSource(app.di.impl.NetModule.bankApi(graph)))), app.di.impl.AuthModule.systemProperties(graph))), new app.remote.SettingsFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.IndicatorReportSource(app.di.impl.NetModule.bankApi(graph)), new app.documents4.GetDocsUseCase(app.di.impl.DocsModule.documentDataSources(graph), new wizard.WizardQualifier(new app.documents4.LoadDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.mapper4.DocMapper()), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents4.GetOperationUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), graph.single("app.dataprovider.OperationDataSourcesHolder", () -> new app.dataprovider.OperationDataSourcesHolder(graph.single("app.remote.QuerySource", () -> new app.remote.QuerySource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ConfirmSource", () -> new app.remote.ConfirmSource(app.di.impl.NetModule.bankApi(graph))))), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))))), new app.action.DocumentSignCheckUseCase(new app.documents3.AccountCheckUseCase(new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents3.CheckSelfTransferAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), app.di.impl.AuthModule.systemProperties(graph)), app.di.impl.AuthModule.systemProperties(graph)), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))), graph.single("api.bindings.B2BTransactionsDataSource", () -> NetModule.apiModule(graph).createReportApi(NetModule.bankApi(graph))), graph.single("api.bindings.B2CTransactionsDataSource", () -> NetModule.apiModule(graph).createShareApi(NetModule.bankApi(graph))), new app.documents3.OperationPdfLoader(graph.single("app.api.PrintGroupService", () -> new app.api.PrintGroupService(new app.remote.FileNameDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("remote.provider.FileDownloadSource", () -> new remote.provider.FileDownloadSource(app.di.impl.NetModule.bankApi(graph))))), graph.single("app.dataprovider.OperationDataSourcesHolder", () -> new app.dataprovider.OperationDataSourcesHolder(graph.single("app.remote.QuerySource", () -> new app.remote.QuerySource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ConfirmSource", () -> new app.remote.ConfirmSource(app.di.impl.NetModule.bankApi(graph))))), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), graph.context().getCacheDir().getPath(), graph.context(), app.di.impl.NetModule.localeRepository(graph)), new app.documents3.PrintDocumentFileUseCase(graph.single("app.export.ExportOrderSource", () -> new app.export.ExportOrderSource(graph.single("app.dataprovider.ExportDataSourcesHolder", () -> new app.dataprovider.ExportDataSourcesHolder(new app.remote.FileNameDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("remote.provider.FileDownloadSource", () -> new remote.provider.FileDownloadSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.RequisitesExportSource", () -> new app.remote.RequisitesExportSource(graph.single("app.remote.AttachmentSource", () -> new app.remote.AttachmentSource(app.di.impl.NetModule.bankApi(graph))))), graph.single("remote.provider.FileUploadSource", () -> new remote.provider.FileUploadSource(app.di.impl.NetModule.bankApi(graph))), graph.single("remote.provider.DownloadSource", () -> new remote.provider.DownloadSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CreditInfoExportSource(app.di.impl.NetModule.bankApi(graph)), new app.remote.NamedDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.MultipartPartSource", () -> new app.remote.MultipartPartSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.AttachmentFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.SingleBodyRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.FileDownloadHandler(app.di.impl.NetModule.bankApi(graph)), new app.remote.ImageUploadHandler(app.di.impl.NetModule.bankApi(graph)))))), graph.context().getCacheDir().getPath(), graph.context(), app.di.impl.NetModule.localeRepository(graph)), new app.documents3.SbpPrintUseCase(graph.single("app.export.ExportReceiptSource", () -> new app.export.ExportReceiptSource(graph.single("app.dataprovider.ExportDataSourcesHolder", () -> new app.dataprovider.ExportDataSourcesHolder(new app.remote.FileNameDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("remote.provider.FileDownloadSource", () -> new remote.provider.FileDownloadSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.RequisitesExportSource", () -> new app.remote.RequisitesExportSource(graph.single("app.remote.AttachmentSource", () -> new app.remote.AttachmentSource(app.di.impl.NetModule.bankApi(graph))))), graph.single("remote.provider.FileUploadSource", () -> new remote.provider.FileUploadSource(app.di.impl.NetModule.bankApi(graph))), graph.single("remote.provider.DownloadSource", () -> new remote.provider.DownloadSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CreditInfoExportSource(app.di.impl.NetModule.bankApi(graph)), new app.remote.NamedDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.MultipartPartSource", () -> new app.remote.MultipartPartSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.AttachmentFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.SingleBodyRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.FileDownloadHandler(app.di.impl.NetModule.bankApi(graph)), new app.remote.ImageUploadHandler(app.di.impl.NetModule.bankApi(graph)))))), graph.context().getCacheDir().getPath(), graph.context(), app.di.impl.NetModule.localeRepository(graph)), app.di.impl.AuthModule.systemProperties(graph), new app.documents5.EmailChannelChecker(app.di.impl.AuthModule.systemProperties(graph), app.di.impl.AuthModule.documentRightsChecker(graph))), graph.context().getCacheDir().getPath(), docId, accountId, eventType, operationDate);
            // Runs only once the presenter expression has completed; the timer comes from the
            // session module accessor for the same graph.
            target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
        }
    }
}
