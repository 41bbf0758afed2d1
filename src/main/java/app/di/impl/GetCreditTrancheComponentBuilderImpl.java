/*
 * Builder and component for the credit tranche screen. The builder has two setters per value
 * (setRequestId and creditLineId, setTrancheId and docId, setAccount and actionType) that write
 * the same three fields. build copies the fields into N1, whose inject sets the activity's account
 * dropdown, term validator, PaymentPresenter and session timer. The presenter gets the keyed
 * CreditInfoProvider, the tranche content builder, the document save and load use cases, the
 * thesaurus deps, system properties and the three bound values.
 */
package app.di.impl;

/**
 * AppComponent.getCreditTrancheComponentBuilder(): CreditTrancheComponent.CreditTrancheComponentBuilder, built as Dagger would (generated from the component interface).
 */
public final class GetCreditTrancheComponentBuilderImpl implements app.credit.CreditTrancheComponent.CreditTrancheComponentBuilder {
    private final CoreGraph graph;
    /**
     * Written by both setRequestId and creditLineId, and the last call wins: setRequestId(5L)
     * followed by creditLineId(7L) leaves 7. Boxed, so it stays null if neither is called.
     */
    private Long creditLineId;
    /**
     * Written by both setTrancheId and docId; the last call wins.
     */
    private String docId;
    /**
     * Written by both setAccount and actionType; the last call wins.
     */
    private app.document.DocumentChangeAction actionType;

    public GetCreditTrancheComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public app.credit.CreditTrancheComponent build() {
        // No value is required, so unset fields reach PaymentPresenter as null.
        return new N1(graph, creditLineId, docId, actionType);
    }

    @Override
    public app.credit.CreditTrancheComponent.CreditTrancheComponentBuilder setAccount(app.document.DocumentChangeAction account) {
        this.actionType = account;
        return this;
    }

    @Override
    public app.credit.CreditTrancheComponent.CreditTrancheComponentBuilder setTrancheId(String trancheId) {
        this.docId = trancheId;
        return this;
    }

    @Override
    public app.credit.CreditTrancheComponent.CreditTrancheComponentBuilder setRequestId(Long requestId) {
        this.creditLineId = requestId;
        return this;
    }

    @Override
    public app.credit.CreditTrancheComponent.CreditTrancheComponentBuilder creditLineId(Long creditLineId) {
        this.creditLineId = creditLineId;
        return this;
    }

    @Override
    public app.credit.CreditTrancheComponent.CreditTrancheComponentBuilder docId(String docId) {
        this.docId = docId;
        return this;
    }

    @Override
    public app.credit.CreditTrancheComponent.CreditTrancheComponentBuilder actionType(app.document.DocumentChangeAction actionType) {
        this.actionType = actionType;
        return this;
    }

    /**
     * Holds the values as they were at build time, so later builder calls do not affect an N1 that
     * is already built.
     */
    static final class N1 implements app.credit.CreditTrancheComponent {
        private final CoreGraph graph;
        private final Long creditLineId;
        private final String docId;
        private final app.document.DocumentChangeAction actionType;

        N1(CoreGraph graph, Long creditLineId, String docId, app.document.DocumentChangeAction actionType) {
            this.graph = graph;
            this.creditLineId = creditLineId;
            this.docId = docId;
            this.actionType = actionType;
        }

        /**
         * Each call builds new processors and a new presenter and assigns them directly to the
         * activity's fields.
         */
        @Override
        public void inject(com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.CreditTrancheActivity target) {
            // Gets its own new ClientInfoLoader over EnvModule.clientRepository, separate from the
            // loaders inside the presenter.
            target.accountViewProcessor = new app.payment2.ClientAccountDropdownPresenter(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)));
            target.trancheTermValidateViewProcessor = new app.payment2.CreditTermFieldsPresenter(app.di.impl.AuthModule.systemProperties(graph), graph.context());
            // The presenter's last three arguments are creditLineId, docId and actionType, in that
            // order. DocSaveAttachDs is produced as a method reference to execute on a new
            // RemoteDeleteSource; the explicit type argument on single names DocSaveAttachDs as
            // that reference's type. CreditInfoProvider and ThesaurusDeps are fetched by key.
            // DocSaveUseCase, LoadDocumentUseCase and the content builder are created anew on
            // every inject.
            target.presenter = new tranche.PaymentPresenter(graph.single("app.documents5.CreditInfoProvider", () -> new app.documents5.CreditInfoProvider(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), graph.single("app.dataprovider.CreditDataSources", () -> new app.dataprovider.CreditDataSources(graph.single("app.remote.credits.RemoteCreditListSource", () -> new app.remote.credits.RemoteCreditListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ValidateSource", () -> new app.remote.ValidateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.AddSource", () -> new app.remote.AddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ConfigFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.DownloadHeaderFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CreditTranchePaymentOrdersDataSource", () -> NetModule.apiModule(graph).createMapApi(NetModule.bankApi(graph))), new app.remote.ProfileDetailFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.PaymentCreditLinesSource", () -> new app.remote.PaymentCreditLinesSource(app.di.impl.NetModule.bankApi(graph))))))), graph.context(), new app.documents3.CreditTrancheContentBuilder(app.di.impl.AuthModule.systemProperties(graph), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents4.GetNewDocContentUseCase(app.di.impl.DocsModule.documentDataSources(graph))), new app.documents3.DocSaveUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.documents3.SaveAttachmentsUseCase(new app.docsign.SaveAttachUseCase(graph.<api.bindings.DocSaveAttachDs>single("api.bindings.DocSaveAttachDs", () -> new app.remote.RemoteDeleteSource(NetModule.bankApi(graph))::execute), graph.context()), new attachdelete.DeleteAttachUseCase(graph.single("remote.provider.ReportRequestSource", () -> new remote.provider.ReportRequestSource(app.di.impl.NetModule.bankApi(graph)))))), new app.documents4.LoadDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.mapper4.DocMapper()), graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), app.di.impl.AuthModule.systemProperties(graph), creditLineId, docId, actionType);
            // Taken from SessionModule after the presenter is set.
            target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
        }
    }
}
