/*
 * Builds the contractor view component: the two id setters record one contractor id, build()
 * freezes it with the graph in N1, and N1's open or inject fill the ContractorViewActivity. The
 * activity gets an info presenter and a payments presenter for that id, the session timer and a
 * document save use case. The payments gateway is assembled fresh on each call to payments, while
 * the data sources under it are graph singletons shared with other screens.
 */
package app.di.impl;

/**
 * AppComponent.contractorViewComponent(): ContractorViewNavigator.Builder, built as Dagger would
 * (both id setters set the one contractor id the component is built with).
 */
public final class ContractorViewComponentImpl implements contractor.ContractorViewNavigatorComponent.ContractorViewNavigatorBuilder {
    private final CoreGraph graph;
    /**
     * A long, so it is 0 if neither setter is called before build().
     */
    private long contractorId;

    public ContractorViewComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public contractor.ContractorViewNavigator.Builder setContractorId(long contractorId) {
        this.contractorId = contractorId;
        return this;
    }

    @Override
    public contractor.ContractorViewNavigator.Builder contractorId(long contractorId) {
        // Delegates so both setter names update the same field and return this builder.
        return setContractorId(contractorId);
    }

    @Override
    public contractor.ContractorViewNavigator build() {
        return new N1(graph, contractorId);
    }

    static final class N1 implements contractor.ContractorViewNavigator {
        private final CoreGraph graph;
        /**
         * Fixed at build time; later setter calls on the builder do not reach an N1 already built.
         */
        private final long contractorId;

        N1(CoreGraph graph, long contractorId) {
            this.graph = graph;
            this.contractorId = contractorId;
        }

        @Override
        public void open(com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity target) {
            // open does exactly what inject does.
            inject(target);
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity target) {
            target.presenter = new app.editname.ContractorInfoPresenter(ContractorModule.contractorInteractor(graph), contractorId,
                    new app.platform.ResourceStrings(graph.context()));
            target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
            // payments(graph) is called on each inject, so every activity gets its own gateway and
            // presenter for this contractor.
            target.eventsPresenter = new app.payment.presenter.PaymentPresenter(payments(graph), contractorId);
            // The explicit type argument on the DocSaveAttachDs lookup gives the method reference
            // its target type; the graph keeps that functional object, so one RemoteDeleteSource
            // backs every later lookup of the key. DeleteAttachUseCase gets the
            // ReportRequestSource kept under its own key.
            target.recallSave = new app.documents3.DocSaveUseCase(DocsModule.documentDataSources(graph), new app.documents3.SaveAttachmentsUseCase(
                    new app.docsign.SaveAttachUseCase(graph.<api.bindings.DocSaveAttachDs>single("api.bindings.DocSaveAttachDs", () -> new app.remote.RemoteDeleteSource(NetModule.bankApi(graph))::execute), graph.context()),
                    new attachdelete.DeleteAttachUseCase(graph.single("remote.provider.ReportRequestSource", () -> new remote.provider.ReportRequestSource(NetModule.bankApi(graph))))));
        }
    }

    /** The contractor's payments (its events) over the documents' data sources, as ContractorPaymentsGateway's factory would give it. */
    static app.documents5.ContractorPaymentsGateway payments(CoreGraph graph) {
        // Kept in a local because both GetDocsUseCase below and the gateway itself take this same
        // qualifier.
        wizard.WizardQualifier wizardQualifier = new wizard.WizardQualifier(new app.documents4.LoadDocumentUseCase(DocsModule.documentDataSources(graph), new app.mapper4.DocMapper()),
                new app.documents3.ClientInfoLoader(EnvModule.clientRepository(graph)));
        // One PrintGroupService per graph, shared here by the document file use case and the
        // operation PDF loader.
        app.api.PrintGroupService printGroup = graph.single("app.api.PrintGroupService", () -> new app.api.PrintGroupService(new app.remote.FileNameDownloadRepo(NetModule.bankApi(graph)),
                graph.single("remote.provider.FileDownloadSource", () -> new remote.provider.FileDownloadSource(NetModule.bankApi(graph)))));
        // One OperationDataSourcesHolder per graph, used both by the PDF loader and by
        // GetOperationUseCase.
        app.dataprovider.OperationDataSourcesHolder operations = graph.single("app.dataprovider.OperationDataSourcesHolder", () -> new app.dataprovider.OperationDataSourcesHolder(
                graph.single("app.remote.QuerySource", () -> new app.remote.QuerySource(NetModule.bankApi(graph))), graph.single("app.remote.ConfirmSource", () -> new app.remote.ConfirmSource(NetModule.bankApi(graph)))));
        // A new gateway on every call; only the keyed singles inside it are shared.
        // ClientInfoLoader and DocumentRightCheckUseCase are made anew each time, and the file and
        // PDF use cases receive the app's cache directory path.
        return new app.documents5.ContractorPaymentsGateway(
                new app.documents3.DocumentFileUseCase(printGroup, graph.context().getCacheDir().getPath(), graph.context(), NetModule.localeRepository(graph)),
                new app.documents3.OperationPdfLoader(printGroup, operations, new app.documents3.ClientInfoLoader(EnvModule.clientRepository(graph)), graph.context().getCacheDir().getPath(), graph.context(), NetModule.localeRepository(graph)),
                new app.docdelete.DeleteDocumentUseCase(DocsModule.documentDataSources(graph)),
                wizardQualifier,
                AuthModule.systemProperties(graph),
                new app.documents5.EmailChannelChecker(AuthModule.systemProperties(graph), AuthModule.documentRightsChecker(graph)),
                new app.action.DocumentRightCheckUseCase(AuthModule.documentRightsChecker(graph), AuthModule.systemProperties(graph), NetModule.sessionManager(graph),
                        new app.documents4.GetSignModesUseCase(AuthModule.systemProperties(graph))),
                new app.documents4.GetDocsUseCase(DocsModule.documentDataSources(graph), wizardQualifier, new app.documents4.GetOperationUseCase(
                        new app.documents3.ClientInfoLoader(EnvModule.clientRepository(graph)), operations, ContractorModule.thesaurusDeps(graph))),
                DocsModule.documentDataSources(graph),
                graph.single("app.dataprovider.ContractorDataSources", () -> new app.dataprovider.ContractorDataSources(new app.remote.CachedItemListHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.GetContractorRemoteSource", () -> new app.remote.GetContractorRemoteSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.RemoteStringSource", () -> new app.remote.RemoteStringSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.OrderStatusHandler(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.PairStringSource", () -> new app.remote.PairStringSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.TextModelRepo(app.di.impl.NetModule.bankApi(graph)), new app.remote.RequestCompletableUseCase(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.ChangeSource", () -> new app.remote.ChangeSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.UpdateRequestSource", () -> new app.remote.UpdateRequestSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.TransferSource", () -> new app.remote.TransferSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.PairSource", () -> new app.remote.PairSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.SendActionSource", () -> new app.remote.SendActionSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.TimestampSource", () -> new app.remote.TimestampSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.SingleArgCompletableUseCase(app.di.impl.NetModule.bankApi(graph)))));
    }
}
