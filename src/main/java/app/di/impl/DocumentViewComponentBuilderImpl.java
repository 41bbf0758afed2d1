/*
 * Builds one injector for two screens that share a document model and action params:
 * PririBexFragment and SbpRefundFragment. The builder stores both values and build freezes them
 * into N1. Each inject overload then creates that screen's presenter from them and from graph
 * services.
 */
package app.di.impl;

/**
 * AppComponent.documentViewComponentBuilder(): Injector.InjectorBuilder, built as Dagger would. The
 * builder's setters under either name (docModel/setRepository, actionParams/setModule) carry the
 * screen's document and action params.
 */
public final class DocumentViewComponentBuilderImpl implements di.component2.Injector.InjectorBuilder {
    private final CoreGraph graph;
    /**
     * Written by docModel and setRepository alike; the last call wins, and it stays null if
     * neither runs.
     */
    private app.document.DocModel docModel;
    /**
     * Written by actionParams and setModule alike, with the same last-call-wins rule.
     */
    private document.addparams.DocumentViewAddParams actionParams;

    public DocumentViewComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public di.component2.Injector.InjectorBuilder docModel(app.document.DocModel docModel) {
        this.docModel = docModel;
        return this;
    }

    @Override
    public di.component2.Injector.InjectorBuilder setRepository(app.document.DocModel model) {
        return docModel(model);
    }

    @Override
    public di.component2.Injector.InjectorBuilder actionParams(document.addparams.DocumentViewAddParams actionParams) {
        this.actionParams = actionParams;
        return this;
    }

    @Override
    public di.component2.Injector.InjectorBuilder setModule(document.addparams.DocumentViewAddParams params) {
        return actionParams(params);
    }

    @Override
    public di.component2.Injector build() {
        return new N1(graph, docModel, actionParams);
    }

    static final class N1 implements di.component2.Injector {
        private final CoreGraph graph;
        private final app.document.DocModel docModel;
        private final document.addparams.DocumentViewAddParams actionParams;

        N1(CoreGraph graph, app.document.DocModel docModel, document.addparams.DocumentViewAddParams actionParams) {
            this.graph = graph;
            this.docModel = docModel;
            this.actionParams = actionParams;
        }

        @Override
        public void inject(dalnolix.PririBexFragment target) {
            // The details presenter gets a DocumentRightViewModel over a
            // DocumentRightCheckUseCase, plus ResourceStrings over the context. The use case is
            // built from the rights checker, system properties, the session manager and a
            // GetSignModesUseCase that reads system properties again.
            target.presenter = new document.details.DocumentDetailsPresenter(new app.documents5.DocumentRightViewModel(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))), graph.context(), docModel, new app.platform.ResourceStrings(graph.context()), actionParams);
        }

        @Override
        public void inject(sbp.refund.detail.SbpRefundFragment target) {
            // Besides the two stored values, the refund presenter needs only a ResultMapHandler
            // over the bank API.
            target.presenter = new sbprefund.SbpRefundPresenter(new app.remote.ResultMapHandler(app.di.impl.NetModule.bankApi(graph)), docModel, actionParams);
        }
    }
}
