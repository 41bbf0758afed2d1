/*
 * Collects the document view activity's arguments and freezes them into N1 on build: the document
 * id, the event type and whether to go home on finish. N1.inject gives the activity a
 * DocumentPresenter over the bank API, those values, the context's cache directory and a
 * WizardQualifier from the graph. It then sets the session timer.
 */
package app.di.impl;

/**
 * AppComponent.documentViewBuilder(): DocumentViewComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class DocumentViewBuilderImpl implements com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewComponent.Builder {
    private final CoreGraph graph;
    private String docId;
    private app.settings2.EventType eventType;
    /**
     * Stays false unless navigateHomeOnFinish(true) is called; docId and eventType stay null when
     * unset.
     */
    private boolean navigateHomeOnFinish;

    public DocumentViewBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewComponent.Builder docId(String docId) {
        this.docId = docId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewComponent.Builder eventType(app.settings2.EventType eventType) {
        this.eventType = eventType;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewComponent.Builder navigateHomeOnFinish(boolean navigateHomeOnFinish) {
        this.navigateHomeOnFinish = navigateHomeOnFinish;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewComponent build() {
        // Each build snapshots the current values, so a builder can be reused and changed between
        // builds.
        return new N1(graph, docId, eventType, navigateHomeOnFinish);
    }

    static final class N1 implements com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewComponent {
        private final CoreGraph graph;
        private final String docId;
        private final app.settings2.EventType eventType;
        private final boolean navigateHomeOnFinish;

        N1(CoreGraph graph, String docId, app.settings2.EventType eventType, boolean navigateHomeOnFinish) {
            this.graph = graph;
            this.docId = docId;
            this.eventType = eventType;
            this.navigateHomeOnFinish = navigateHomeOnFinish;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity target) {
            // The WizardQualifier is requested under its key. When its supplier runs, it combines
            // a LoadDocumentUseCase with a ClientInfoLoader; the use case is built from
            // DocsModule.documentDataSources and a fresh DocMapper. The cache directory is read
            // from the context on every inject.
            target.presenter = new app.documents6.DocumentPresenter(app.di.impl.NetModule.bankApi(graph), docId, eventType, navigateHomeOnFinish, graph.context().getCacheDir(),
                    graph.single("app.wizard.WizardQualifier", () -> new app.wizard.WizardQualifier(new app.documents4.LoadDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.mapper4.DocMapper()), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)))));
            target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
        }
    }
}
