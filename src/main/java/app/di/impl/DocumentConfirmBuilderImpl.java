/*
 * Collects the document confirmation activity's arguments and freezes them into N1 on build: a
 * list of ids, a single id and a document type. N1.inject assembles a DocumentConfirmPresenter
 * from the confirmation service, the confirmation data sources and a group-confirm use case,
 * together with those three values. It then sets the session timer.
 */
package app.di.impl;

/**
 * AppComponent.documentConfirmBuilder(): DocumentConfirmComponent.Builder, built as Dagger would (generated from the component interface).
 * The presenter shares the graph's confirmation sources and PaymentConfirmationService (ConfirmModule)
 * with the VSK fragment's component (DocumentConfirmComponentBuilderImpl).
 */
public final class DocumentConfirmBuilderImpl implements com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmComponent.Builder {
    private final CoreGraph graph;
    /**
     * Set independently of documentId; nothing here requires either one, so both may reach the
     * presenter as null.
     */
    private java.util.ArrayList<String> documentIds;
    private String documentId;
    private String documentType;

    public DocumentConfirmBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmComponent.Builder documentIds(java.util.ArrayList<String> documentIds) {
        this.documentIds = documentIds;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmComponent.Builder documentId(String documentId) {
        this.documentId = documentId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmComponent.Builder documentType(String documentType) {
        this.documentType = documentType;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmComponent build() {
        // The list reference is passed as is, so changes made to that ArrayList after build are
        // seen by the component.
        return new N1(graph, documentIds, documentId, documentType);
    }

    static final class N1 implements com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmComponent {
        private final CoreGraph graph;
        private final java.util.ArrayList<String> documentIds;
        private final String documentId;
        private final String documentType;

        N1(CoreGraph graph, java.util.ArrayList<String> documentIds, String documentId, String documentType) {
            this.graph = graph;
            this.documentIds = documentIds;
            this.documentId = documentId;
            this.documentType = documentType;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity target) {
            // One ConfirmDataSources lookup feeds both the presenter and the
            // GroupConfirmDocumentUseCase, so the two share that object within this call.
            app.dataprovider.ConfirmDataSources sources = ConfirmModule.confirmDataSources(graph);
            target.presenter = new app.documents.presenter.DocumentConfirmPresenter(ConfirmModule.paymentConfirmationService(graph),
                    sources, new app.documents3.GroupConfirmDocumentUseCase(sources), documentIds, documentId, documentType);
            // Set after the presenter, on every inject call, from SessionModule.
            target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
        }
    }
}
