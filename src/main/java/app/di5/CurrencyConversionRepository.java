package app.di5;

import api.bindings.RateDataSource;
import api.bindings.RatesDataSource;

/**
 * Separate sources for the full rates list and a single rate.
 */
public interface CurrencyConversionRepository {
  RatesDataSource getRatesDataSource();

  RateDataSource getRateDataSource();
}
