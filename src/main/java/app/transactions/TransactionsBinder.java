/*
 * Injects the presenter by assigning it straight to the fragment's presenter field; neither
 * argument is checked, so a null fragment throws NullPointerException.
 */
package app.transactions;

import corpcards.ObdeDexTransactionsPresenter;

import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsFragment;

public final class TransactionsBinder {
    public static void bindStore(ObdeDexTransactionsFragment obdeDexTransactionsView, ObdeDexTransactionsPresenter obdeDexTransactionsPresenter) {
        obdeDexTransactionsView.presenter = obdeDexTransactionsPresenter;
    }
}
