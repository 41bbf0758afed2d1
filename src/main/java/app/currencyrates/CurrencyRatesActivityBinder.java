/*
 * Injects a ContractorListPresenter into a CurrencyRatesListActivity by writing the activity's
 * presenter field directly, keeping no state of its own.
 */
package app.currencyrates;

import app.contractor.mvp.ContractorListPresenter;

import com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListActivity;

public final class CurrencyRatesActivityBinder {
    public static void setViewModel(CurrencyRatesListActivity activity, ContractorListPresenter viewModel) {
        activity.presenter = viewModel;
    }
}
