/*
 * Collects the payment schedule screen's arguments through chained setters and freezes them into
 * an N1 component on build. Those arguments are product id, credit status, currency and accent
 * colour resource. N1.inject then gives the schedule fragment a CreditPaymentSchedulePresenter
 * that combines them with the graph's context and a CreditPaymentsProvider resolved from the
 * graph. Setters may be called in any order and repeated, and the last value wins. build can be
 * called more than once, and each call snapshots the current values.
 */
package app.di.impl;

/**
 * AppComponent.creditPaymentScheduleBuilder(): CreditPaymentScheduleComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class CreditPaymentScheduleBuilderImpl implements app.credit.schedule.CreditPaymentScheduleComponent.Builder {
    private final CoreGraph graph;
    /**
     * Unset values keep Java defaults: 0 for productId and accentColorRes, and null for
     * creditStatus and currency. build does not check them.
     */
    private long productId;
    private app.settings2.AccountStatus2 creditStatus;
    private String currency;
    private int accentColorRes;

    public CreditPaymentScheduleBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public app.credit.schedule.CreditPaymentScheduleComponent.Builder productId(long productId) {
        this.productId = productId;
        return this;
    }

    @Override
    public app.credit.schedule.CreditPaymentScheduleComponent.Builder creditStatus(app.settings2.AccountStatus2 creditStatus) {
        this.creditStatus = creditStatus;
        return this;
    }

    @Override
    public app.credit.schedule.CreditPaymentScheduleComponent.Builder currency(String currency) {
        this.currency = currency;
        return this;
    }

    @Override
    public app.credit.schedule.CreditPaymentScheduleComponent.Builder accentColorRes(int accentColorRes) {
        this.accentColorRes = accentColorRes;
        return this;
    }

    @Override
    public app.credit.schedule.CreditPaymentScheduleComponent build() {
        // The values are copied into N1's final fields, so later setter calls on this builder do
        // not change a component that is already built.
        return new N1(graph, productId, creditStatus, currency, accentColorRes);
    }

    /**
     * Immutable component holding one snapshot of the builder's arguments.
     */
    static final class N1 implements app.credit.schedule.CreditPaymentScheduleComponent {
        private final CoreGraph graph;
        private final long productId;
        private final app.settings2.AccountStatus2 creditStatus;
        private final String currency;
        private final int accentColorRes;

        N1(CoreGraph graph, long productId, app.settings2.AccountStatus2 creditStatus, String currency, int accentColorRes) {
            this.graph = graph;
            this.productId = productId;
            this.creditStatus = creditStatus;
            this.currency = currency;
            this.accentColorRes = accentColorRes;
        }

        @Override
        public void inject(app.credit.schedule.CreditPaymentScheduleFragment target) {
            // CreditPaymentsProvider and the CreditDataSources under it are each requested by key
            // from the graph, with the same CreditDataSources key and supplier chain as
            // CreditLineComponentImpl.creditDataSources. The snapshotted arguments follow the
            // context in the presenter's constructor, in the builder's order.
            target.presenter = new app.credit.presentation.CreditPaymentSchedulePresenter(graph.single("app.documents5.CreditPaymentsProvider", () -> new app.documents5.CreditPaymentsProvider(graph.single("app.dataprovider.CreditDataSources", () -> new app.dataprovider.CreditDataSources(graph.single("app.remote.credits.RemoteCreditListSource", () -> new app.remote.credits.RemoteCreditListSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.ValidateSource", () -> new app.remote.ValidateSource(app.di.impl.NetModule.bankApi(graph))), graph.single("app.remote.AddSource", () -> new app.remote.AddSource(app.di.impl.NetModule.bankApi(graph))), new app.remote.ConfigFetcher(app.di.impl.NetModule.bankApi(graph)), new app.remote.DownloadHeaderFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("api.bindings.CreditTranchePaymentOrdersDataSource", () -> NetModule.apiModule(graph).createMapApi(NetModule.bankApi(graph))), new app.remote.ProfileDetailFetcher(app.di.impl.NetModule.bankApi(graph)), graph.single("app.remote.PaymentCreditLinesSource", () -> new app.remote.PaymentCreditLinesSource(app.di.impl.NetModule.bankApi(graph))))))), graph.context(), productId, creditStatus, currency, accentColorRes);
        }
    }
}
