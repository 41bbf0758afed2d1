/*
 * Builds the component that injects the tranche payment-order selection fragment. Callers set
 * values on this builder, and build() copies the account, credit line id, selectable ids and mode
 * into an immutable N1. N1's inject() (or onTrancheSelected(), which calls it) then gives the
 * fragment a new SelectPaymentOrderPresenter. The presenter's data layer comes from graph.single
 * lookups, so the credit repository and its keyed sources are shared by every injection on the
 * same graph. The account-specific values come only from this builder.
 */
package app.di.impl;

/**
 * AppComponent.selectPaymentOrderBuilder(): TrancheSelectionListener.TrancheRequestBuilder, built as Dagger would (generated from the component interface).
 */
public final class SelectPaymentOrderBuilderImpl implements app.tranche.TrancheRequestComponent.TrancheRequestBuilder {
    private final CoreGraph graph;
    private String orderId;
    private Long amount;
    private java.util.ArrayList<String> option;
    private boolean isEnabled;
    /**
     * This field and the three below it are the values build() hands to N1. Each stays null (or
     * false) until its setter runs.
     */
    private String account;
    private Long creditLineId;
    private java.util.ArrayList<String> selectablePaymentIds;
    private boolean selectableMode;

    public SelectPaymentOrderBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public app.tranche.TrancheSelectionListener build() {
        // The fields are read at this call, so setters called afterwards change only later build()
        // results, not an N1 already returned. Each call returns a new N1.
        return new N1(graph, account, creditLineId, selectablePaymentIds, selectableMode);
    }

    /**
     * Each setter stores its argument and returns this so calls chain, for example
     * builder.account(a).creditLineId(7L).build().
     */
    @Override
    public app.tranche.TrancheSelectionListener.TrancheRequestBuilder setPaymentId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public app.tranche.TrancheSelectionListener.TrancheRequestBuilder setAmount(Long amount) {
        this.amount = amount;
        return this;
    }

    @Override
    public app.tranche.TrancheSelectionListener.TrancheRequestBuilder setOptions(java.util.ArrayList<String> option) {
        this.option = option;
        return this;
    }

    @Override
    public app.tranche.TrancheSelectionListener.TrancheRequestBuilder setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
        return this;
    }

    @Override
    public app.tranche.TrancheSelectionListener.TrancheRequestBuilder account(String account) {
        this.account = account;
        return this;
    }

    @Override
    public app.tranche.TrancheSelectionListener.TrancheRequestBuilder creditLineId(Long creditLineId) {
        this.creditLineId = creditLineId;
        return this;
    }

    @Override
    public app.tranche.TrancheSelectionListener.TrancheRequestBuilder selectablePaymentIds(java.util.ArrayList<String> selectablePaymentIds) {
        // Stores the caller's list itself, not a copy, and N1 passes that same reference on to the
        // presenter.
        this.selectablePaymentIds = selectablePaymentIds;
        return this;
    }

    @Override
    public app.tranche.TrancheSelectionListener.TrancheRequestBuilder selectableMode(boolean selectableMode) {
        this.selectableMode = selectableMode;
        return this;
    }

    /**
     * Injector fixed at build time. It holds the graph and the four builder values needed for the
     * fragment's presenter.
     */
    static final class N1 implements app.tranche.TrancheSelectionListener {
        private final CoreGraph graph;
        private final String account;
        private final Long creditLineId;
        private final java.util.ArrayList<String> selectablePaymentIds;
        private final boolean selectableMode;

        N1(CoreGraph graph, String account, Long creditLineId, java.util.ArrayList<String> selectablePaymentIds, boolean selectableMode) {
            this.graph = graph;
            this.account = account;
            this.creditLineId = creditLineId;
            this.selectablePaymentIds = selectablePaymentIds;
            this.selectableMode = selectableMode;
        }

        /** The same members injection as inject. */
        @Override
        public void onTrancheSelected(com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderFragment target) {
            inject(target);
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderFragment target) {
            // The presenter is new on each inject. CreditDocsRepository, CreditDataSources and the
            // keyed remote sources come from graph.single under their class-name keys, so later
            // injections reuse them. The fetchers made with plain new sit inside the
            // CreditDataSources supplier, so they are built only when that supplier runs and then
            // belong to the shared holder.
            target.presenter = new app.payments.presenter.SelectPaymentOrderPresenter(graph.single("app.documents5.CreditDocsRepository", () -> new app.documents5.CreditDocsRepository(app.di.impl.AuthModule.systemProperties(graph), graph.single("app.dataprovider.CreditDataSources", () -> new app.dataprovider.CreditDataSources(graph.single("app.remote.credits.RemoteCreditListSource", () -> new app.remote.credits.RemoteCreditListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ValidateSource", () -> new app.remote.ValidateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.AddSource", () -> new app.remote.AddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ConfigFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.DownloadHeaderFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CreditTranchePaymentOrdersDataSource", () -> NetModule.apiModule(graph).createMapApi(NetModule.bankApi(graph))), new app.remote.ProfileDetailFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.PaymentCreditLinesSource", () -> new app.remote.PaymentCreditLinesSource(app.di.impl.NetModule.bankApi(graph))))), new app.documents4.GetDocumentsUseCase(app.di.impl.DocsModule.documentDataSources(graph)))), account, creditLineId, selectablePaymentIds, selectableMode);
        }
    }
}
