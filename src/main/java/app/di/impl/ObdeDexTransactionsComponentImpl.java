/*
 * Gathers a card id, an account id and a card status for the corporate card transactions fragment,
 * then injects a presenter that receives them. Setters store the values and return the builder,
 * and build() copies them into an immutable N1. On each inject, N1 wraps the keyed data-sources
 * object in a new repository and gives that one repository to both the list use case and the
 * interactor.
 */
package app.di.impl;

/**
 * AppComponent.obdeDexTransactionsComponent(): ObdeDexTransactionsComponent.Builder, built as Dagger
 * would (the corporate card screen's presenter over ObdeDexInteractor and the shared corporate card
 * data sources).
 */
public final class ObdeDexTransactionsComponentImpl implements com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsComponent.Builder {
    private final CoreGraph graph;
    /**
     * If a setter is never called, cardId stays 0, accountId stays null and cardStatus stays
     * false. build() passes these defaults on without a check.
     */
    private long cardId;
    private String accountId;
    private boolean cardStatus;

    public ObdeDexTransactionsComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsComponent.Builder cardId(long cardId) {
        this.cardId = cardId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsComponent.Builder accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsComponent.Builder cardStatus(boolean cardStatus) {
        this.cardStatus = cardStatus;
        return this;
    }

    /**
     * Takes a snapshot of the three values, so later setter calls affect only components built
     * afterwards.
     */
    @Override
    public com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsComponent build() {
        return new N1(graph, cardId, accountId, cardStatus);
    }

    /**
     * Keeps the card id, account id and status fixed, so repeated inject calls give each fragment
     * the same values with a newly built presenter.
     */
    static final class N1 implements com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsComponent {
        private final CoreGraph graph;
        private final long cardId;
        private final String accountId;
        private final boolean cardStatus;

        N1(CoreGraph graph, long cardId, String accountId, boolean cardStatus) {
            this.graph = graph;
            this.cardId = cardId;
            this.accountId = accountId;
            this.cardStatus = cardStatus;
        }

        /**
         * Returns what the graph gives for the data-sources key. The three inner API bindings are
         * made by apiModule from bankApi, each under its own key, and only inside the lambda the
         * graph runs.
         */
        private app.dataprovider.ObdeDexDataSources sources() {
            return graph.single("app.dataprovider.ObdeDexDataSources", () -> new app.dataprovider.ObdeDexDataSources(graph.single("api.bindings.ObdeDexListDataSource", () -> NetModule.apiModule(graph).createSyncApi(NetModule.bankApi(graph))), graph.single("api.bindings.CardInfoDataSource", () -> NetModule.apiModule(graph).createLoginApi(NetModule.bankApi(graph))), graph.single("api.bindings.SetCardAliasDataSource", () -> NetModule.apiModule(graph).createBookmarkApi(NetModule.bankApi(graph)))));
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsFragment target) {
            // Creates one repository for each inject call. The same instance goes both to
            // GetObdeDexListUseCase and directly to the interactor, so the two work on one object;
            // a second inject builds a new repository.
            app.repository.CorpCardsRepository repository = new app.repository.CorpCardsRepository(sources());
            // The right-check use case is built anew on each call from the auth and session module
            // accessors. cardId, accountId and cardStatus go to the presenter, not to the
            // interactor.
            target.presenter = new corpcards.ObdeDexTransactionsPresenter(new app.documents5.ObdeDexInteractor(new app.usecase.GetObdeDexListUseCase(repository), repository, new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))), cardId, accountId, cardStatus);
        }
    }
}
