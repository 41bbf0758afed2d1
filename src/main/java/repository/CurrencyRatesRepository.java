package repository;

import api.bindings.ActionHandlerC;
import api.bindings.BankCurrencyRatesDataSource;
import api.bindings.CurrencyRatesSettingsDataSource;

/**
 * The data sources that CurrencyRatesDataSources in app.dataprovider holds, one getter each.
 */
public interface CurrencyRatesRepository {
    ActionHandlerC getUpdateCurrencyRatesSettingsDataSource();

    CurrencyRatesSettingsDataSource getCurrencyRatesSettingsDataSource();

    BankCurrencyRatesDataSource getBankCurrencyRatesDataSource();

    /** The settings sources under the names CurrencyRatesInteractor calls them by. */
    default ActionHandlerC updateSettings() {
        return getUpdateCurrencyRatesSettingsDataSource();
    }

    default CurrencyRatesSettingsDataSource getSettings() {
        return getCurrencyRatesSettingsDataSource();
    }

    /** The bank's currency rates source under the name CurrencyRatesRepositoryImpl calls it by. */
    default BankCurrencyRatesDataSource getRequester() {
        return getBankCurrencyRatesDataSource();
    }
}
