package filters;

import api.response.ObdeDexTransaction;

import java.util.List;

import mvp.BaseView;

/** A corporate card's transactions list (newest pages appended as the list is scrolled). */
public interface CardTransactionsView extends BaseView {
    void showTransactions(List<ObdeDexTransaction> transactions);

    /** The "no transactions" text instead of the list. */
    void showEmpty(boolean isEmpty);
}
