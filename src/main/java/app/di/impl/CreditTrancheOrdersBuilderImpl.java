/*
 * Builds the component behind the credit tranche orders screen. The builder stores a document
 * model and action params, and build freezes them into N1. N1's show and inject both set the
 * fragment's presenter to a CreditTrancheOrdersPresenter. That presenter works over a
 * CreditDocsRepository from the graph, the graph's context and the stored values.
 */
package app.di.impl;

/**
 * AppComponent.creditTrancheOrdersBuilder(): Router.Builder, built as Dagger would (generated from the component interface).
 */
public final class CreditTrancheOrdersBuilderImpl implements app.navigation.Router.Builder {
    private final CoreGraph graph;
    /**
     * Written by both withRouter and withDocModel; whichever is called last decides the value, and
     * it stays null if neither is called.
     */
    private app.document.DocModel docModel;
    /**
     * Written by both withCallback and withActionParams, with the same last-call-wins rule.
     */
    private document.addparams.DocumentViewAddParams actionParams;

    public CreditTrancheOrdersBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public app.navigation.Router build() {
        // Each build returns a new N1 over the current values; values set afterwards reach only
        // later builds.
        return new N1(graph, docModel, actionParams);
    }

    @Override
    public app.navigation.Router.Builder withCallback(document.addparams.DocumentViewAddParams params) {
        this.actionParams = params;
        return this;
    }

    @Override
    public app.navigation.Router.Builder withRouter(app.document.DocModel docModel) {
        this.docModel = docModel;
        return this;
    }

    @Override
    public app.navigation.Router.Builder withDocModel(app.document.DocModel docModel) {
        this.docModel = docModel;
        return this;
    }

    @Override
    public app.navigation.Router.Builder withActionParams(document.addparams.DocumentViewAddParams actionParams) {
        this.actionParams = actionParams;
        return this;
    }

    static final class N1 implements app.navigation.Router {
        private final CoreGraph graph;
        private final app.document.DocModel docModel;
        private final document.addparams.DocumentViewAddParams actionParams;

        N1(CoreGraph graph, app.document.DocModel docModel, document.addparams.DocumentViewAddParams actionParams) {
            this.graph = graph;
            this.docModel = docModel;
            this.actionParams = actionParams;
        }

        /** The same members injection as inject. */
        @Override
        public void show(credit.tranche.orders.CreditTrancheOrdersFragment target) {
            inject(target);
        }

        @Override
        public void inject(credit.tranche.orders.CreditTrancheOrdersFragment target) {
            // CreditDocsRepository is requested under its key. When built, it combines system
            // properties, the shared CreditDataSources and a GetDocumentsUseCase over
            // DocsModule.documentDataSources; the CreditDataSources uses the same key and chain as
            // CreditLineComponentImpl.creditDataSources. Each call creates a new presenter, so
            // calling show and then inject on one fragment replaces the first presenter.
            target.presenter = new credit.tranche.presentation.CreditTrancheOrdersPresenter(graph.single("app.documents5.CreditDocsRepository", () -> new app.documents5.CreditDocsRepository(app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.CreditDataSources", () -> new app.dataprovider.CreditDataSources(graph.single("app.remote.credits.RemoteCreditListSource", () -> new app.remote.credits.RemoteCreditListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ValidateSource", () -> new app.remote.ValidateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.AddSource", () -> new app.remote.AddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ConfigFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.DownloadHeaderFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CreditTranchePaymentOrdersDataSource", () -> NetModule.apiModule(graph).createMapApi(NetModule.bankApi(graph))), new app.remote.ProfileDetailFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.PaymentCreditLinesSource", () -> new app.remote.PaymentCreditLinesSource(app.di.impl.NetModule.bankApi(graph))))), new app.documents4.GetDocumentsUseCase(app.di.impl.DocsModule.documentDataSources(graph)))), graph.context(), docModel, actionParams);
        }
    }
}
