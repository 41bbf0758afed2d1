/*
 * Builder for the credit repayment form component. creditId, docId and copy store which credit and
 * document the form opens and whether it opens as a copy. build wraps them in N1, whose inject
 * sets the activity's form presenter, account dropdown presenter and session timer. The form
 * presenter is wired to a credit info provider, a content source, a save use case with attachment
 * saving and deletion, and a document loader. Each of these reaches the server through NetModule's
 * bank API or DocsModule's document data sources. Several go through graph.single with a type name
 * as key, while the ClientInfoLoader instances, fetchers and use cases are built anew on each
 * inject.
 */
package app.di.impl;

/**
 * AppComponent.renteLioFormBuilder(): com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.RenteLioFormComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class RenteLioFormBuilderImpl implements com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.RenteLioFormComponent.Builder {
    private final CoreGraph graph;
    /**
     * Boxed, so it stays null until creditId is called; copy is a primitive and defaults to false.
     */
    private Long creditId;
    private String docId;
    private boolean copy;

    public RenteLioFormBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.RenteLioFormComponent.Builder creditId(Long creditId) {
        this.creditId = creditId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.RenteLioFormComponent.Builder docId(String docId) {
        this.docId = docId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.RenteLioFormComponent.Builder copy(boolean copy) {
        this.copy = copy;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.RenteLioFormComponent build() {
        // Passes creditId and docId unchecked, so either may be null inside the component.
        return new N1(graph, creditId, docId, copy);
    }

    static final class N1 implements com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.RenteLioFormComponent {
        private final CoreGraph graph;
        private final Long creditId;
        private final String docId;
        private final boolean copy;

        N1(CoreGraph graph, Long creditId, String docId, boolean copy) {
            this.graph = graph;
            this.creditId = creditId;
            this.docId = docId;
            this.copy = copy;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.RenteLioActivity target) {
            // Each key names the type the graph.single call returns. The attachment storage key
            // maps to a method reference on RemoteDeleteSource's execute, and the tranche payment
            // orders key maps to NetModule.apiModule's createMapApi over the bank API, so those
            // bindings are not instances of the named class itself. Every ClientInfoLoader here
            // wraps EnvModule's client repository separately.
            target.presenter = new com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.RenteLioFormPresenter(graph.single("app.documents5.CreditInfoProvider", () -> new app.documents5.CreditInfoProvider(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), graph.single("app.dataprovider.CreditDataSources", () -> new app.dataprovider.CreditDataSources(graph.single("app.remote.credits.RemoteCreditListSource", () -> new app.remote.credits.RemoteCreditListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ValidateSource", () -> new app.remote.ValidateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.AddSource", () -> new app.remote.AddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ConfigFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.DownloadHeaderFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CreditTranchePaymentOrdersDataSource", () -> NetModule.apiModule(graph).createMapApi(NetModule.bankApi(graph))), new app.remote.ProfileDetailFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.PaymentCreditLinesSource", () -> new app.remote.PaymentCreditLinesSource(app.di.impl.NetModule.bankApi(graph))))))), graph.context(), graph.single("app.documents3.RenteLioContentSource", () -> new app.documents3.RenteLioContentSource(new app.documents4.GetNewDocContentUseCase(app.di.impl.DocsModule.documentDataSources(graph)), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), app.di.impl.AuthModule.systemProperties(graph))), new app.documents3.DocSaveUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.documents3.SaveAttachmentsUseCase(new app.docsign.SaveAttachUseCase(graph.<api.bindings.DocSaveAttachDs>single("api.bindings.DocSaveAttachDs", () -> new app.remote.RemoteDeleteSource(NetModule.bankApi(graph))::execute), graph.context()), new attachdelete.DeleteAttachUseCase(graph.single("remote.provider.ReportRequestSource", () -> new remote.provider.ReportRequestSource(app.di.impl.NetModule.bankApi(graph)))))), new app.documents4.LoadDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.mapper4.DocMapper()), creditId, docId, copy);
            // This is a separate ClientInfoLoader from the ones inside the form presenter, built
            // over the same client repository call.
            target.accountViewProcessor = new app.payment2.ClientAccountDropdownPresenter(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)));
            target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
        }
    }
}
