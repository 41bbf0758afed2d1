package com.melrinia.mobile.presentation.feature.currency_rate.settings;

/**
 * Subcomponent of the currency rate settings ({@link CurrencyRatesSettingsActivity}).
 */
public interface CurrencyRatesSettingsComponent {
    void inject(CurrencyRatesSettingsActivity activity);
}
