/*
 * Declares getters for three currency rate bindings: ActionHandlerC, the rates settings source and
 * the bank rates source.
 */
package app.di5;

import api.bindings.ActionHandlerC;
import api.bindings.BankCurrencyRatesDataSource;
import api.bindings.CurrencyRatesSettingsDataSource;

public interface CurrencyRatesDataSources {
  ActionHandlerC getActionHandlerC();

  CurrencyRatesSettingsDataSource getCurrencyRatesSettingsDataSource();

  BankCurrencyRatesDataSource getBankCurrencyRatesDataSource();
}
