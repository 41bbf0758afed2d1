/*
 * Chained setters take a card id and an opening date, and build() fixes them in N1. N1.inject
 * gives the FilterResult target a CardTransactionsPresenter over the ForecastSource binding and
 * those two values.
 */
package app.di.impl;

/**
 * AppComponent.cardTransactionsComponent(): CardTransactionsComponent.Builder, built as Dagger would
 * (the list presenter over the card transactions source of BankApi).
 */
public final class CardTransactionsComponentImpl implements filters.CardTransactionsComponent.Builder {
    private final CoreGraph graph;
    private String cardId;
    /**
     * Passed to the presenter as the string it was given. It is null if openDate() isn't called
     * before build().
     */
    private String openDate;

    public CardTransactionsComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public filters.CardTransactionsComponent.Builder cardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    @Override
    public filters.CardTransactionsComponent.Builder openDate(String openDate) {
        this.openDate = openDate;
        return this;
    }

    @Override
    public filters.CardTransactionsComponent build() {
        return new N1(graph, cardId, openDate);
    }

    static final class N1 implements filters.CardTransactionsComponent {
        private final CoreGraph graph;
        private final String cardId;
        private final String openDate;

        N1(CoreGraph graph, String cardId, String openDate) {
            this.graph = graph;
            this.cardId = cardId;
            this.openDate = openDate;
        }

        @Override
        public void inject(filters.FilterResult target) {
            // ForecastSource comes from graph.single under the same key and factory as in
            // CardTransactionInfoComponentImpl.
            target.presenter = new filters.CardTransactionsPresenter(graph.single("api.bindings.ForecastSource", () -> NetModule.apiModule(graph).createErrorApi(NetModule.bankApi(graph))), cardId, openDate);
        }
    }
}
