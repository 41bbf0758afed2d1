package com.melrinia.mobile.presentation.feature.currency_rate.list;

/**
 * Subcomponent of the currency rate list ({@link CurrencyRatesListActivity}).
 */
public interface CurrencyRatesListComponent {
    void inject(CurrencyRatesListActivity activity);
}
