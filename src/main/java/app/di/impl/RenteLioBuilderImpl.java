/*
 * Builder for the RenteLio component. docModel and actionParams store the document and its action
 * parameters, build wraps them with the graph in N1, and N1.inject gives the fragment a
 * RenteLioPresenter. The presenter gets a document right view model around a right check use case,
 * the graph's context and the two builder values. That use case is built from AuthModule's rights
 * checker and system properties, NetModule's session manager and a sign modes use case. build
 * checks neither value, so a missing one reaches the presenter as null.
 */
package app.di.impl;

/**
 * AppComponent.renteLioBuilder(): RenteLioComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class RenteLioBuilderImpl implements rentelio.RenteLioComponent.Builder {
    private final CoreGraph graph;
    private app.document.DocModel docModel;
    private document.addparams.DocumentViewAddParams actionParams;

    public RenteLioBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public rentelio.RenteLioComponent.Builder docModel(app.document.DocModel docModel) {
        this.docModel = docModel;
        return this;
    }

    @Override
    public rentelio.RenteLioComponent.Builder actionParams(document.addparams.DocumentViewAddParams actionParams) {
        this.actionParams = actionParams;
        return this;
    }

    @Override
    public rentelio.RenteLioComponent build() {
        return new N1(graph, docModel, actionParams);
    }

    /**
     * Final fields fix the values of one build. Each inject builds a new presenter and a new use
     * case chain around them.
     */
    static final class N1 implements rentelio.RenteLioComponent {
        private final CoreGraph graph;
        private final app.document.DocModel docModel;
        private final document.addparams.DocumentViewAddParams actionParams;

        N1(CoreGraph graph, app.document.DocModel docModel, document.addparams.DocumentViewAddParams actionParams) {
            this.graph = graph;
            this.docModel = docModel;
            this.actionParams = actionParams;
        }

        @Override
        public void inject(rentelio.RenteLioFragment target) {
            target.presenter = new app.rentelio.RenteLioPresenter(new app.documents5.DocumentRightViewModel(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))), graph.context(), docModel, actionParams);
        }
    }
}
