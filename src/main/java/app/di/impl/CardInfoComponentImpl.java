/*
 * The builder stores cardId, build() hands it to N1, and N1.inject gives a CardInfoFragment a
 * CardInfoPresenter for that card.
 */
package app.di.impl;

/**
 * AppComponent.cardInfoComponent(): CardInfoComponent.Builder, built as Dagger would (the card info
 * presenter over ObdeDexUseCase and the shared corporate card data sources).
 */
public final class CardInfoComponentImpl implements com.melrinia.mobile.presentation.feature.corporate_cards.card_info.CardInfoComponent.Builder {
    private final CoreGraph graph;
    /**
     * Null unless cardId() runs before build(). build() doesn't check it.
     */
    private String cardId;

    public CardInfoComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.corporate_cards.card_info.CardInfoComponent.Builder cardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.corporate_cards.card_info.CardInfoComponent build() {
        return new N1(graph, cardId);
    }

    static final class N1 implements com.melrinia.mobile.presentation.feature.corporate_cards.card_info.CardInfoComponent {
        private final CoreGraph graph;
        private final String cardId;

        N1(CoreGraph graph, String cardId) {
            this.graph = graph;
            this.cardId = cardId;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.corporate_cards.card_info.CardInfoFragment target) {
            // ObdeDexDataSources and each of its three API bindings (list, card info, alias) go
            // through graph.single by key. The use case and presenter, however, are new on every
            // inject.
            target.presenter = new app.cardinfo.presenter.CardInfoPresenter(new app.documents3.ObdeDexUseCase(graph.single("app.dataprovider.ObdeDexDataSources", () -> new app.dataprovider.ObdeDexDataSources(graph.single("api.bindings.ObdeDexListDataSource", () -> NetModule.apiModule(graph).createSyncApi(NetModule.bankApi(graph))), graph.single("api.bindings.CardInfoDataSource", () -> NetModule.apiModule(graph).createLoginApi(NetModule.bankApi(graph))), graph.single("api.bindings.SetCardAliasDataSource", () -> NetModule.apiModule(graph).createBookmarkApi(NetModule.bankApi(graph)))))), cardId);
        }
    }
}
