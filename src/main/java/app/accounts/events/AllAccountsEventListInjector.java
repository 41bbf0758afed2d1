/*
 * Assigns the fragment's two injectable fields directly. Both must run before the fragment reads
 * its presenter or resolves its view model, or the getters throw.
 */
package app.accounts.events;

import app.payments.amount.AmountPresenter;

import viewmodel.ViewModelFactory;

public final class AllAccountsEventListInjector {
    public static void injectPresenter(AllAccountsEventListFragment allAccountsEventListFragment, AmountPresenter amountPresenter) {
        allAccountsEventListFragment.presenter = amountPresenter;
    }

    public static void injectViewModelFactory(AllAccountsEventListFragment allAccountsEventListFragment, ViewModelFactory viewModelFactory) {
        allAccountsEventListFragment.viewModelFactory = viewModelFactory;
    }
}
