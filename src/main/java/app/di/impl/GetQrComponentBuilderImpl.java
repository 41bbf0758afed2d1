/*
 * Builder for the SBP QR screen's component: docId and qrViewType must both be set before build().
 * presenter() then creates a ThesaurusQrPresenter from those two values and a
 * QrCodeDocumentRepository.
 */
package app.di.impl;

/**
 * AppComponent.getQrComponentBuilder(): the SBP QR code host screen's component. Presenter =
 * Cm.ThesaurusQrPresenter(SettingsReader = QrCodeDocumentRepository (refs + document rights), docId, qrViewType).
 */
public final class GetQrComponentBuilderImpl implements qr.QrComponent.QrComponentBuilder {
    private final CoreGraph graph;
    private String docId;
    private payments.channel.PaymentChannel qrViewType;

    public GetQrComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public qr.QrComponent.QrComponentBuilder docId(String docId) {
        this.docId = docId;
        return this;
    }

    @Override
    public qr.QrComponent.QrComponentBuilder qrViewType(payments.channel.PaymentChannel qrViewType) {
        this.qrViewType = qrViewType;
        return this;
    }

    @Override
    public qr.QrComponent build() {
        // Checked in this order, so when both are missing the exception names docId.
        if (docId == null) {
            throw new IllegalStateException("docId must be set");
        }
        if (qrViewType == null) {
            throw new IllegalStateException("qrViewType must be set");
        }
        return new N1(graph, docId, qrViewType);
    }

    static final class N1 implements qr.QrComponent {
        private final CoreGraph graph;
        private final String docId;
        private final payments.channel.PaymentChannel qrViewType;

        N1(CoreGraph graph, String docId, payments.channel.PaymentChannel qrViewType) {
            this.graph = graph;
            this.docId = docId;
            this.qrViewType = qrViewType;
        }

        /**
         * Hands back a presenter instead of injecting a target. Each call makes a new presenter
         * and repository, while ThesaurusDeps and its data sources are fetched by key through
         * graph.single.
         */
        @Override
        public Cm.ThesaurusQrPresenter presenter() {
            // The repository combines reference data with a DocumentRightCheckUseCase. The
            // reference data is ThesaurusDeps: the thesaurus, filtered thesaurus, topic,
            // save-topic and remove-item sources plus a ServiceRequestSourceD made on each
            // ThesaurusDeps factory run. The rights check is built from document rights, system
            // properties, the session manager and sign modes. The docId and qrViewType checked in
            // build() reach the presenter non-null.
            return new Cm.ThesaurusQrPresenter(new app.documents5.QrCodeDocumentRepository(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))), docId, qrViewType);
        }
    }
}
