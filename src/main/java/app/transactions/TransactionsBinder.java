package app.transactions;

import cards.CorpCardTransactionsPresenter;

import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsView;

public final class TransactionsBinder {
    /**
     * Assigns the presenter straight to the view's field, replacing any earlier one.
     */
    public static void bindStore(ObdeDexTransactionsView obdeDexTransactionsView, CorpCardTransactionsPresenter obdeDexTransactionsPresenter) {
        obdeDexTransactionsView.presenter = obdeDexTransactionsPresenter;
    }
}
