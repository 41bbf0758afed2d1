/*
 * Holds the account id, name and currency set on the builder and passes them unchanged through
 * build() into N1. On inject(), it builds a new presenter from them and the graph's statement
 * repository. Values never set reach the presenter as null.
 */
package app.di.impl;

/**
 * AppComponent.analyticsComponentBuilder(): the component of the account analytics screen
 * (AnalyticsFragment), built as Dagger would: the builder carries the account, inject() gives the
 * fragment its presenter over the account statement (AccountStatementRepository -> BankApi).
 */
public final class AnalyticsComponentImpl implements com.melrinia.mobile.presentation.feature.analytics.AnalyticsComponent.Builder {
    private final CoreGraph graph;
    private String accountId;
    private String accountName;
    private String accountCurrency;

    public AnalyticsComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    /**
     * Each setter returns this so calls can chain; setting the same value twice keeps the last
     * one.
     */
    @Override
    public com.melrinia.mobile.presentation.feature.analytics.AnalyticsComponent.Builder accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.analytics.AnalyticsComponent.Builder accountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.analytics.AnalyticsComponent.Builder accountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
        return this;
    }

    /**
     * The built N1 copies the three references, so changing the builder afterwards does not alter
     * a component that is already built.
     */
    @Override
    public com.melrinia.mobile.presentation.feature.analytics.AnalyticsComponent build() {
        return new N1(graph, accountId, accountName, accountCurrency);
    }

    static final class N1 implements com.melrinia.mobile.presentation.feature.analytics.AnalyticsComponent {
        private final CoreGraph graph;
        private final String accountId;
        private final String accountName;
        private final String accountCurrency;

        N1(CoreGraph graph, String accountId, String accountName, String accountCurrency) {
            this.graph = graph;
            this.accountId = accountId;
            this.accountName = accountName;
            this.accountCurrency = accountCurrency;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.analytics.AnalyticsFragment fragment) {
            // The request source, holder and repository are constructed inside the supplier, so
            // none of them is made unless graph.single invokes it. The key passed is the
            // repository's class name.
            app.service.SearchService statements = graph.single("app.documents5.AccountStatementRepository",
                    () -> new app.documents5.AccountStatementRepository(new app.dataprovider.OverturnBalanceReportDataSourceHolder(
                            new app.remote.OverturnBalanceReportRequestSource(NetModule.bankApi(graph)))));
            // A new AnalyticsPresenter is made on every inject call and passed, together with the
            // fragment, to AnalyticsBinder.attachHelper.
            app.analytics.binding.AnalyticsBinder.attachHelper(fragment,
                    new presenter.AnalyticsPresenter(statements, accountId, accountName, accountCurrency));
        }
    }
}
