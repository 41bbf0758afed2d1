/*
 * Builds the component for the credit tranches screen. The builder collects a title string and a
 * contract number, build freezes them into N1, and N1 gives the tranches fragment its presenter.
 * navigateToOperation and inject both set a new CreditTranchesPresenter over the graph's
 * CreditDataSources, the graph's context and the contract number.
 */
package app.di.impl;

/**
 * AppComponent.creditTranches(): SbpOperationNavigator.Builder, built as Dagger would (generated from the component interface).
 */
public final class CreditTranchesImpl implements operation.navigation.SbpOperationNavigator.Builder {
    private final CoreGraph graph;
    private String paramString;
    /**
     * Stays null if contractNumber is never called; build passes it on unchecked.
     */
    private String contractNumber;

    public CreditTranchesImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public operation.navigation.SbpOperationNavigator.Builder withTitle(String paramString) {
        this.paramString = paramString;
        return this;
    }

    @Override
    public operation.navigation.SbpOperationNavigator build() {
        // Snapshots both strings into a new N1, so changes made to the builder later do not affect
        // it.
        return new N1(graph, paramString, contractNumber);
    }

    @Override
    public operation.navigation.SbpOperationNavigator.Builder contractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
        return this;
    }

    static final class N1 implements operation.navigation.SbpOperationNavigator {
        private final CoreGraph graph;
        private final String paramString;
        private final String contractNumber;

        N1(CoreGraph graph, String paramString, String contractNumber) {
            this.graph = graph;
            this.paramString = paramString;
            this.contractNumber = contractNumber;
        }

        /** The same members injection as inject. */
        @Override
        public void navigateToOperation(app.credit.tranches.CreditTranchesFragment target) {
            inject(target);
        }

        @Override
        public void inject(app.credit.tranches.CreditTranchesFragment target) {
            // The CreditDataSources lookup repeats the key and supplier chain of
            // CreditLineComponentImpl.creditDataSources. Each call replaces any presenter already
            // on the fragment.
            target.presenter = new app.credit.tranches.presenter.CreditTranchesPresenter(graph.single("app.dataprovider.CreditDataSources", () -> new app.dataprovider.CreditDataSources(graph.single("app.remote.credits.RemoteCreditListSource", () -> new app.remote.credits.RemoteCreditListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ValidateSource", () -> new app.remote.ValidateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.AddSource", () -> new app.remote.AddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ConfigFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.DownloadHeaderFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CreditTranchePaymentOrdersDataSource", () -> NetModule.apiModule(graph).createMapApi(NetModule.bankApi(graph))), new app.remote.ProfileDetailFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.PaymentCreditLinesSource", () -> new app.remote.PaymentCreditLinesSource(app.di.impl.NetModule.bankApi(graph))))), graph.context(), contractNumber);
        }
    }
}
