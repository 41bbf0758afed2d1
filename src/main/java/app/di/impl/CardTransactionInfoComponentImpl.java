/*
 * Gathers four strings describing one card transaction through chained setters, and build() copies
 * them into N1. N1.inject resolves the transaction data sources and the thesaurus dependencies
 * from the graph, then assembles the interactor and presenter. It hands the presenter to the
 * fragment through TransactionInfoBinder.setStatus instead of a field assignment. No setter
 * validates its value, so any unset one reaches the presenter as null.
 */
package app.di.impl;

/**
 * AppComponent.getCardTransactionInfoBuilder(): CardTransactionInfoComponent.CardTransactionInfoBuilder,
 * built as Dagger would (the transaction details presenter over ObdeDexTransactionInteractor: the card
 * transaction sources and the MCC directory search).
 */
public final class CardTransactionInfoComponentImpl implements melsatra.CardTransactionInfoComponent.CardTransactionInfoBuilder {
    private final CoreGraph graph;
    private String cardId;
    private String cardNumber;
    private String transactionId;
    private String accountCurrency;

    public CardTransactionInfoComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public melsatra.CardTransactionInfoComponent.CardTransactionInfoBuilder cardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    @Override
    public melsatra.CardTransactionInfoComponent.CardTransactionInfoBuilder cardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    @Override
    public melsatra.CardTransactionInfoComponent.CardTransactionInfoBuilder transactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    @Override
    public melsatra.CardTransactionInfoComponent.CardTransactionInfoBuilder accountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
        return this;
    }

    @Override
    public melsatra.CardTransactionInfoComponent build() {
        // Takes a snapshot of the four fields, so setters called on this builder afterwards don't
        // alter the returned component.
        return new N1(graph, cardId, cardNumber, transactionId, accountCurrency);
    }

    static final class N1 implements melsatra.CardTransactionInfoComponent {
        private final CoreGraph graph;
        private final String cardId;
        private final String cardNumber;
        private final String transactionId;
        private final String accountCurrency;

        N1(CoreGraph graph, String cardId, String cardNumber, String transactionId, String accountCurrency) {
            this.graph = graph;
            this.cardId = cardId;
            this.cardNumber = cardNumber;
            this.transactionId = transactionId;
            this.accountCurrency = accountCurrency;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.TransactionInfoFragment target) {
            // TransactionDataSources and its three bindings come from graph.single by key. The
            // ForecastSource key and factory match CardTransactionsComponentImpl's, so the list
            // and details screens ask for the same binding.
            app.dataprovider.TransactionDataSources sources = graph.single("app.dataprovider.TransactionDataSources", () -> new app.dataprovider.TransactionDataSources(graph.single("api.bindings.ServiceSourceE", () -> NetModule.apiModule(graph).createLogApi(NetModule.bankApi(graph))), graph.single("api.bindings.ForecastSource", () -> NetModule.apiModule(graph).createErrorApi(NetModule.bankApi(graph))), graph.single("api.bindings.ItemRangeSource", () -> NetModule.apiModule(graph).createDebugApi(NetModule.bankApi(graph)))));
            // MccCodeSearchUseCase, ObdeDexTransactionInteractor and the presenter are new on each
            // inject. ThesaurusDeps is requested under the key and factory also used in
            // BankWithMailboxesComponentImpl. The four captured strings are passed in order: card
            // id, card number, transaction id, account currency.
            app.transactioninfo.TransactionInfoBinder.setStatus(target, new app.melsatra.transactioninfo.TransactionInfoPresenter(new app.documents5.ObdeDexTransactionInteractor(sources, new app.documents3.MccCodeSearchUseCase(graph.single("app.dataprovider.ThesaurusDeps", () -> new app.dataprovider.ThesaurusDeps(graph.single("api.bindings.CacheableThesaurusDs", () -> NetModule.apiModule(graph).createSessionApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableFilteredThesaurusDs", () -> NetModule.apiModule(graph).createOrderApi(NetModule.bankApi(graph))), graph.single("api.bindings.CacheableThesaurusTopicDs", () -> NetModule.apiModule(graph).createUploadApi(NetModule.bankApi(graph))), graph.single("app.remote.refs.RemoteSaveTopicSource", () -> new app.remote.refs.RemoteSaveTopicSource(app.di.impl.NetModule.bankApi(graph))), graph.single("api.bindings.RemoveThesaurusItemDs", () -> NetModule.apiModule(graph).createAvatarApi(NetModule.bankApi(graph))), new app.remote.ServiceRequestSourceD(app.di.impl.NetModule.bankApi(graph)))))), cardId, cardNumber, transactionId, accountCurrency));
        }
    }
}
