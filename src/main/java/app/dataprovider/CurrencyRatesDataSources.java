/*
 * Holds three currency-rate data sources set once at construction and returns each through a
 * getter for code typed against CurrencyRatesRepository. No getter does any work beyond returning
 * its final field.
 */
package app.dataprovider;

import api.bindings.ActionHandlerC;
import api.bindings.BankCurrencyRatesDataSource;
import api.bindings.CurrencyRatesSettingsDataSource;
import repository.CurrencyRatesRepository;

/**
 * Data Sources for CurrencyRates
 **/
public final class CurrencyRatesDataSources implements CurrencyRatesRepository {

    private final BankCurrencyRatesDataSource bankCurrencyRatesDataSource;
    private final CurrencyRatesSettingsDataSource currencyRatesSettingsDataSource;
    /**
     * Typed as ActionHandlerC and returned unchanged by getUpdateCurrencyRatesSettingsDataSource.
     */
    private final ActionHandlerC updateCurrencyRatesSettingsDataSource;

    /**
     * The three parameters have distinct types, so a swapped argument fails to compile. Nulls are
     * not checked.
     */
    public CurrencyRatesDataSources(
            BankCurrencyRatesDataSource bankCurrencyRatesDs,
            CurrencyRatesSettingsDataSource currencyRatesSettingsDs,
            ActionHandlerC updateCurrencyRatesSettingsDs
    ) {
        this.bankCurrencyRatesDataSource = bankCurrencyRatesDs;
        this.currencyRatesSettingsDataSource = currencyRatesSettingsDs;
        this.updateCurrencyRatesSettingsDataSource = updateCurrencyRatesSettingsDs;
    }

    @Override
    public ActionHandlerC getUpdateCurrencyRatesSettingsDataSource() {
        return this.updateCurrencyRatesSettingsDataSource;
    }

    @Override
    public CurrencyRatesSettingsDataSource getCurrencyRatesSettingsDataSource() {
        return this.currencyRatesSettingsDataSource;
    }

    @Override
    public BankCurrencyRatesDataSource getBankCurrencyRatesDataSource() {
        return this.bankCurrencyRatesDataSource;
    }

}
