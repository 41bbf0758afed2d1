/*
 * Builds CurrencyRatesDataSources from three javax.inject Providers. get asks each provider for an
 * instance in constructor order and hands the results to newInstance. create wraps the
 * constructor, and newInstance builds the holder from instances the caller already has. Every get
 * call yields a new holder; whether the underlying sources are shared between holders depends on
 * each Provider.
 */
package app.dataprovider;

import api.bindings.ActionHandlerC;
import api.bindings.BankCurrencyRatesDataSource;
import api.bindings.CurrencyRatesSettingsDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Data Sources for CurrencyRates
 **/
public final class CurrencyRatesDataSourcesFactory implements Factory<CurrencyRatesDataSources> {

    /**
     * Stored without being called, so constructing the factory creates no data source.
     */
    private final Provider<BankCurrencyRatesDataSource> bankCurrencyRatesDsProvider;
    private final Provider<CurrencyRatesSettingsDataSource> currencyRatesSettingsDsProvider;
    private final Provider<ActionHandlerC> updateCurrencyRatesSettingsDsProvider;

    public CurrencyRatesDataSourcesFactory(
            Provider<BankCurrencyRatesDataSource> bankCurrencyRatesDsProvider,
            Provider<CurrencyRatesSettingsDataSource> currencyRatesSettingsDsProvider,
            Provider<ActionHandlerC> updateCurrencyRatesSettingsDsProvider
    ) {
        this.bankCurrencyRatesDsProvider = bankCurrencyRatesDsProvider;
        this.currencyRatesSettingsDsProvider = currencyRatesSettingsDsProvider;
        this.updateCurrencyRatesSettingsDsProvider = updateCurrencyRatesSettingsDsProvider;
    }

    @Override
    public CurrencyRatesDataSources get() {
        // If one provider throws, the later ones are not called and no holder is built.
        BankCurrencyRatesDataSource bankCurrencyRatesDs = this.bankCurrencyRatesDsProvider.get();
        CurrencyRatesSettingsDataSource currencyRatesSettingsDs = this.currencyRatesSettingsDsProvider.get();
        ActionHandlerC updateCurrencyRatesSettingsDs = this.updateCurrencyRatesSettingsDsProvider.get();
        // Goes through newInstance so provider-based and direct creation share one constructor
        // call.
        return newInstance(bankCurrencyRatesDs, currencyRatesSettingsDs, updateCurrencyRatesSettingsDs);
    }

    public static CurrencyRatesDataSourcesFactory create(
            Provider<BankCurrencyRatesDataSource> bankCurrencyRatesDsProvider,
            Provider<CurrencyRatesSettingsDataSource> currencyRatesSettingsDsProvider,
            Provider<ActionHandlerC> updateCurrencyRatesSettingsDsProvider
    ) {
        return new CurrencyRatesDataSourcesFactory(bankCurrencyRatesDsProvider, currencyRatesSettingsDsProvider, updateCurrencyRatesSettingsDsProvider);
    }

    /**
     * Argument order matches the CurrencyRatesDataSources constructor, and the distinct types let
     * the compiler reject a swap.
     */
    public static CurrencyRatesDataSources newInstance(
            BankCurrencyRatesDataSource bankCurrencyRatesDs,
            CurrencyRatesSettingsDataSource currencyRatesSettingsDs,
            ActionHandlerC updateCurrencyRatesSettingsDs
    ) {
        return new CurrencyRatesDataSources(bankCurrencyRatesDs, currencyRatesSettingsDs, updateCurrencyRatesSettingsDs);
    }

}
