/*
 * Builds the credit info component: productId and branchId record their values, build() passes
 * both with the graph to N1, and N1.inject gives the CreditInfoFragment a new CreditInfoPresenter
 * for the product id. The presenter's provider is one per graph, so fragments for different
 * products share it and differ only by the id each presenter holds.
 */
package app.di.impl;

/**
 * AppComponent.creditInfoComponentBuilder(): CreditInfoComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class CreditInfoComponentBuilderImpl implements app.credit.info.CreditInfoComponent.Builder {
    private final CoreGraph graph;
    /**
     * A long, so 0 if productId() is never called before build().
     */
    private long productId;
    /**
     * A boxed Long that may stay null.
     */
    private Long branchId;

    public CreditInfoComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public app.credit.info.CreditInfoComponent.Builder productId(long productId) {
        this.productId = productId;
        return this;
    }

    @Override
    public app.credit.info.CreditInfoComponent.Builder branchId(Long branchId) {
        this.branchId = branchId;
        return this;
    }

    @Override
    public app.credit.info.CreditInfoComponent build() {
        return new N1(graph, productId, branchId);
    }

    static final class N1 implements app.credit.info.CreditInfoComponent {
        private final CoreGraph graph;
        private final long productId;
        private final Long branchId;

        N1(CoreGraph graph, long productId, Long branchId) {
            this.graph = graph;
            this.productId = productId;
            this.branchId = branchId;
        }

        @Override
        public void inject(app.credit.info.CreditInfoFragment target) {
            // CreditInfoProvider is built on first use only; its nested CreditDataSources lookup
            // uses the same key as the credit feed screen, so both screens read through one
            // bundle, whichever screen opened first.
            target.presenter = new credit.CreditInfoPresenter(graph.single("app.documents5.CreditInfoProvider", () -> new app.documents5.CreditInfoProvider(new app.documents3.ClientInfoLoader(app.di.impl.EnvModule.clientRepository(graph)), graph.single("app.dataprovider.CreditDataSources", () -> new app.dataprovider.CreditDataSources(graph.single("app.remote.credits.RemoteCreditListSource", () -> new app.remote.credits.RemoteCreditListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ValidateSource", () -> new app.remote.ValidateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.AddSource", () -> new app.remote.AddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ConfigFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.DownloadHeaderFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CreditTranchePaymentOrdersDataSource", () -> NetModule.apiModule(graph).createMapApi(NetModule.bankApi(graph))), new app.remote.ProfileDetailFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.PaymentCreditLinesSource", () -> new app.remote.PaymentCreditLinesSource(app.di.impl.NetModule.bankApi(graph))))))), productId);
        }
    }
}
