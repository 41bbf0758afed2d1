/*
 * Builds the credit feed component: product() records the product operation, build() freezes it
 * with the graph in N1, and N1.inject sets the activity's presenter and session timer. The
 * presenter is built over a ProductDetailsProvider that draws on credit, investment, client and
 * thesaurus sources. Those source bundles are graph singletons under string keys shared with other
 * screens, so each inject makes new use cases and a new presenter but reuses the same sources.
 */
package app.di.impl;

/**
 * AppComponent.creditFeedComponentBuilder(): CreditFeedComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class CreditFeedComponentBuilderImpl implements com.melrinia.mobile.presentation.feature.products.credits.feed.CreditFeedComponent.Builder {
    private final CoreGraph graph;
    /**
     * Null until product() is called; build() passes the value on as it stands.
     */
    private product.account.PaymentOperation product;

    /**
     * The graph is the application-wide one; every component built here resolves its singletons
     * from it.
     */
    public CreditFeedComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    /**
     * Returns this builder so the call can be chained with build(); calling it again replaces the
     * product.
     */
    @Override
    public com.melrinia.mobile.presentation.feature.products.credits.feed.CreditFeedComponent.Builder product(product.account.PaymentOperation product) {
        this.product = product;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.products.credits.feed.CreditFeedComponent build() {
        // Each build() gives a new N1 over the same graph and the product recorded so far.
        return new N1(graph, product);
    }

    static final class N1 implements com.melrinia.mobile.presentation.feature.products.credits.feed.CreditFeedComponent {
        private final CoreGraph graph;
        /**
         * Fixed at build time, so later product() calls on the builder do not change an N1 already
         * built.
         */
        private final product.account.PaymentOperation product;

        N1(CoreGraph graph, product.account.PaymentOperation product) {
            this.graph = graph;
            this.product = product;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.products.credits.feed.CreditFeedViewActivity target) {
            // The CreditDataSources key is looked up twice in this expression, and the
            // InvestmentDataSourcesHolder key twice too; only the first lookup of each runs its
            // factory, so the use cases share one bundle, the same one the credit info screen
            // uses. The ThesaurusDeps key is the one ContractorModule.thesaurusDeps uses, with the
            // same parts, so whichever runs first keeps the instance for both. Each
            // DocumentRightCheckUseCase, ClientInfoLoader and GetClientInvestmentListUseCase here
            // is new. The context, session manager and product go to the presenter itself.
            target.presenter = new app.payment.view2.ProductDetailsPresenter(new app.documents5.ProductDetailsProvider(app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.CreditDataSources", () -> new app.dataprovider.CreditDataSources(graph.single("app.remote.credits.RemoteCreditListSource", () -> new app.remote.credits.RemoteCreditListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ValidateSource", () -> new app.remote.ValidateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.AddSource", () -> new app.remote.AddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ConfigFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.DownloadHeaderFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CreditTranchePaymentOrdersDataSource", () -> NetModule.apiModule(graph).createMapApi(NetModule.bankApi(graph))), new app.remote.ProfileDetailFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.PaymentCreditLinesSource", () -> new app.remote.PaymentCreditLinesSource(app.di.impl.NetModule.bankApi(graph))))), new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), new app.documents3.AccountListUseCase(new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph))), new app.documents3.FilteredThesaurusUseCase(new app.documents3.ThesaurusSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))), new app.mapper4.ThesaurusFilteredMapper())), new app.documents3.GetClientInvestmentListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.InvestmentDataSourcesHolder", () -> new app.dataprovider.InvestmentDataSourcesHolder(graph.single("app.remote.investments.RemoteInvestmentSource", () -> new app.remote.investments.RemoteInvestmentSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.DateSource", () -> new app.remote.DateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ToggleSource", () -> new app.remote.ToggleSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.investments.RemoteInvestmentEmailSource", () -> new app.remote.investments.RemoteInvestmentEmailSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.DownloadRepo(app.di.impl.NetModule.bankApi(graph))))), new app.documents3.CreditListUseCase(new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph))), graph.single("app.dataprovider.CreditDataSources", () -> new app.dataprovider.CreditDataSources(graph.single("app.remote.credits.RemoteCreditListSource", () -> new app.remote.credits.RemoteCreditListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ValidateSource", () -> new app.remote.ValidateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.AddSource", () -> new app.remote.AddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ConfigFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.DownloadHeaderFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CreditTranchePaymentOrdersDataSource", () -> NetModule.apiModule(graph).createMapApi(NetModule.bankApi(graph))), new app.remote.ProfileDetailFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.PaymentCreditLinesSource", () -> new app.remote.PaymentCreditLinesSource(app.di.impl.NetModule.bankApi(graph))))))), new app.documents3.CreditProductExport(new interactor.CreditProductInteractor(new app.remote.CreditInfoExportSource(app.di.impl.NetModule.bankApi(graph))), graph.context().getCacheDir().getPath(), graph.context(), app.di.impl.NetModule.localeRepository(graph))), graph.context(), app.di.impl.NetModule.sessionManager(graph), product);
            // Set after the presenter, from the graph's one session inactivity timer, as on the
            // other screens.
            target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
        }
    }
}
