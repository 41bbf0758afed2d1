package com.melrinia.mobile.presentation.feature.corporate_cards.list;

import app.corp.card.ObdeDexItemModel;

import java.util.List;

import mvp.BaseView;

/** The corporate cards of one account. */
public interface CorpCardsListView extends BaseView {
    void showCards(List<ObdeDexItemModel> cards);

    /** The "no cards" text instead of the list. */
    void showEmpty(boolean isEmpty);

    /** The card's screen (its pager and transactions). */
    void openCard(ObdeDexItemModel card);
}
