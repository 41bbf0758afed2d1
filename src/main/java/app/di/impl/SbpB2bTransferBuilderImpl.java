/*
 * Stores a document model and view parameters on a builder, then lets the built renderer attach a
 * new SbpPresenter to the SBP business transfer fragment. The two setter pairs write the same two
 * fields, so for each field the last call decides its value. build passes the values on unchecked,
 * so unset ones arrive as null.
 */
package app.di.impl;

/**
 * AppComponent.sbpB2bTransferBuilder(): ScreenRenderer.Builder, built as Dagger would. The builder's
 * setters under either name (docModel/withService, actionParams/withParams) carry the screen's
 * document and action params; render and inject both fill the screen's presenter.
 */
public final class SbpB2bTransferBuilderImpl implements app.feature.screens.ScreenRenderer.Builder {
    private final CoreGraph graph;
    private app.document.DocModel docModel;
    private document.addparams.DocumentViewAddParams actionParams;

    public SbpB2bTransferBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public app.feature.screens.ScreenRenderer.Builder docModel(app.document.DocModel docModel) {
        this.docModel = docModel;
        return this;
    }

    @Override
    public app.feature.screens.ScreenRenderer.Builder withService(app.document.DocModel service) {
        return docModel(service);
    }

    @Override
    public app.feature.screens.ScreenRenderer.Builder actionParams(document.addparams.DocumentViewAddParams actionParams) {
        this.actionParams = actionParams;
        return this;
    }

    @Override
    public app.feature.screens.ScreenRenderer.Builder withParams(document.addparams.DocumentViewAddParams addParams) {
        return actionParams(addParams);
    }

    @Override
    public app.feature.screens.ScreenRenderer build() {
        // Setter calls made after this point do not reach a renderer already built, because N1
        // keeps its own final references.
        return new N1(graph, docModel, actionParams);
    }

    static final class N1 implements app.feature.screens.ScreenRenderer {
        private final CoreGraph graph;
        private final app.document.DocModel docModel;
        private final document.addparams.DocumentViewAddParams actionParams;

        N1(CoreGraph graph, app.document.DocModel docModel, document.addparams.DocumentViewAddParams actionParams) {
            this.graph = graph;
            this.docModel = docModel;
            this.actionParams = actionParams;
        }

        @Override
        public void render(app.transfer.sbp.SbpB2bTransferFragment target) {
            inject(target);
        }

        @Override
        public void inject(app.transfer.sbp.SbpB2bTransferFragment target) {
            // The rights chain is rebuilt on every call: a DocumentRightCheckUseCase over the
            // rights checker, system properties, session manager and a GetSignModesUseCase,
            // wrapped in a DocumentRightViewModel. docModel and actionParams go to the presenter
            // exactly as captured at build time.
            target.presenter = new presentation.SbpPresenter(new app.documents5.DocumentRightViewModel(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))), docModel, actionParams);
        }
    }
}
