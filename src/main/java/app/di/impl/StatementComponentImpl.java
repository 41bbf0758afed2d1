/*
 * Builds the component that injects the account statement fragment. The builder keeps an account
 * id, build() fixes it into an N1, and inject() gives the fragment a new OperationsPresenter over
 * StatementDocumentRepository and that id. The repository is held in the graph under its
 * class-name key, so its large dependency tree is assembled once per graph and shared by every
 * statement screen. That tree covers client info, sign and right checks, printing and export, PDF
 * loading, documents and operations, thesaurus, card data and the statement source. Only the
 * presenter and the account id vary per injection.
 */
package app.di.impl;

/**
 * AppComponent.statementComponent(): the component of the account statement screen (StatementFragment), built as Dagger
 * would: the builder carries the account, inject() gives the fragment its OperationsPresenter over
 * StatementDocumentRepository (statement pages, exports, operation files, payment wizards from operations).
 */
public final class StatementComponentImpl implements com.melrinia.mobile.presentation.feature.statement.account.StatementComponent.Builder {
    private final CoreGraph graph;
    /**
     * Null until accountId() is called. build() passes whatever value is here at that moment.
     */
    private String accountId;

    public StatementComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.statement.account.StatementComponent.Builder accountId(String accountId) {
        // Stores the id exactly as given and passes it to the presenter unchanged.
        this.accountId = accountId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.statement.account.StatementComponent build() {
        // Each call returns a new N1, so one builder can produce components for different accounts
        // if accountId() is called between builds.
        return new N1(graph, accountId);
    }

    /**
     * Carries the account id to the presenter. The repository built in inject() does not receive
     * the account.
     */
    static final class N1 implements com.melrinia.mobile.presentation.feature.statement.account.StatementComponent {
        private final CoreGraph graph;
        private final String accountId;

        N1(CoreGraph graph, String accountId) {
            this.graph = graph;
            this.accountId = accountId;
        }

        /**
         * Each inject assigns a fresh presenter. Because the repository is shared, a second
         * statement screen reuses the same loaders and sources.
         */
        @Override
        public void inject(com.melrinia.mobile.presentation.feature.statement.account.StatementFragment target) {
            // StatementDocumentRepository takes, in order: ClientInfoLoader,
            // DocumentSignCheckUseCase, AccountPrintUseCase, OperationPdfLoader, GetDocsUseCase,
            // ObdeDexDataSources, StatementRepository and systemProperties. ClientInfoLoader and
            // DocumentRightCheckUseCase are made with plain new several times, over the same
            // client repository and rights checker. OperationDataSourcesHolder is requested twice
            // under one key, and ThesaurusDeps uses the same key as the step manager, so those
            // resolve to shared instances. OperationPdfLoader gets the app cache directory path as
            // a string.
            target.presenter = new app.operations.OperationsPresenter(graph.single("app.documents5.StatementDocumentRepository", () -> new app.documents5.StatementDocumentRepository(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.action.DocumentSignCheckUseCase(new app.documents3.AccountCheckUseCase(new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents3.CheckSelfTransferAccountsUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), app.di.impl.AuthModule.systemProperties(graph)), app.di.impl.AuthModule.systemProperties(graph)), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))), new app.documents3.AccountPrintUseCase(graph.context(), graph.single("app.export.ExportDocGateway", () -> new app.export.ExportDocGateway(graph.single("app.dataprovider.ExportDataSourcesHolder", () -> new app.dataprovider.ExportDataSourcesHolder(new app.remote.FileNameDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("remote.provider.FileDownloadSource", () -> new remote.provider.FileDownloadSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.RequisitesExportSource", () -> new app.remote.RequisitesExportSource(graph.single("app.remote.AttachmentSource", () -> new app.remote.AttachmentSource(app.di.impl.NetModule.bankApi(graph))))), graph.single("remote.provider.FileUploadSource", () -> new remote.provider.FileUploadSource(app.di.impl.NetModule.bankApi(graph))), graph.single("remote.provider.DownloadSource", () -> new remote.provider.DownloadSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.CreditInfoExportSource(app.di.impl.NetModule.bankApi(graph)), new app.remote.NamedDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.MultipartPartSource", () -> new app.remote.MultipartPartSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.AttachmentFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.SingleBodyRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.FileDownloadHandler(app.di.impl.NetModule.bankApi(graph)), new app.remote.ImageUploadHandler(app.di.impl.NetModule.bankApi(graph)))))), app.di.impl.NetModule.localeRepository(graph)), new app.documents3.OperationPdfLoader(graph.single("app.api.PrintGroupService", () -> new app.api.PrintGroupService(new app.remote.FileNameDownloadRepo(app.di.impl.NetModule.bankApi(graph)), graph.single("remote.provider.FileDownloadSource", () -> new remote.provider.FileDownloadSource(app.di.impl.NetModule.bankApi(graph))))), graph.single("app.dataprovider.OperationDataSourcesHolder", () -> new app.dataprovider.OperationDataSourcesHolder(graph.single("app.remote.QuerySource", () -> new app.remote.QuerySource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ConfirmSource", () -> new app.remote.ConfirmSource(app.di.impl.NetModule.bankApi(graph))))), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), graph.context().getCacheDir().getPath(), graph.context(), app.di.impl.NetModule.localeRepository(graph)), new app.documents4.GetDocsUseCase(app.di.impl.DocsModule.documentDataSources(graph), graph.single("app.wizard.WizardQualifier", () -> new app.wizard.WizardQualifier(new app.documents4.LoadDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.mapper4.DocMapper()), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)))), new app.documents4.GetOperationUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), graph.single("app.dataprovider.OperationDataSourcesHolder", () -> new app.dataprovider.OperationDataSourcesHolder(graph.single("app.remote.QuerySource", () -> new app.remote.QuerySource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ConfirmSource", () -> new app.remote.ConfirmSource(app.di.impl.NetModule.bankApi(graph))))), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))))), graph.single("app.dataprovider.ObdeDexDataSources", () -> new app.dataprovider.ObdeDexDataSources(graph.single("api.bindings.ObdeDexListDataSource", () -> NetModule.apiModule(graph).createSyncApi(NetModule.bankApi(graph))), graph.single("api.bindings.CardInfoDataSource", () -> NetModule.apiModule(graph).createLoginApi(NetModule.bankApi(graph))), graph.single("api.bindings.SetCardAliasDataSource", () -> NetModule.apiModule(graph).createBookmarkApi(NetModule.bankApi(graph))))), graph.single("app.repository.StatementRepository", () -> new app.repository.StatementRepository(app.di.impl.NetModule.bankApi(graph))), app.di.impl.AuthModule.systemProperties(graph))), accountId);
        }
    }
}
