package com.melrinia.mobile.presentation.feature.corporate_cards.transactions;

/**
 * Subcomponent of the corporate card transactions ({@link ObdeDexTransactionsFragment}). Its
 * builder takes the screen's arguments.
 */
public interface ObdeDexTransactionsComponent {
    void inject(ObdeDexTransactionsFragment fragment);

    interface Builder {
        Builder cardId(long cardId);
        Builder accountId(String accountId);
        Builder cardStatus(boolean cardStatus);
        ObdeDexTransactionsComponent build();
    }
}
