package app.di5;

import api.bindings.RateDataSource;
import api.bindings.RatesDataSource;

/**
 * Separate sources for the full rates list and a single rate.
 */
public interface CurrencyConversionRepository {
  RatesDataSource getRatesDataSource();

  RateDataSource getRateDataSource();

  /** The rates list source under the name the online conversion uses. */
  default RatesDataSource getConversionRatesDs() {
    return getRatesDataSource();
  }

  /** The single rate source under the name the online conversion uses. */
  default RateDataSource getRateOnlineDs() {
    return getRateDataSource();
  }
}
