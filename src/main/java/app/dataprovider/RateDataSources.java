/*
 * Holds a RatesDataSource and a RateDataSource, both set once at construction, and returns each
 * through its getter for code typed against CurrencyConversionRepository.
 */
package app.dataprovider;

import api.bindings.RateDataSource;
import api.bindings.RatesDataSource;
import app.di5.CurrencyConversionRepository;

/**
 * Data Sources for Rate
 **/
public final class RateDataSources implements CurrencyConversionRepository {

    private final RatesDataSource ratesDataSource;
    private final RateDataSource rateDataSource;

    /**
     * RatesDataSource and RateDataSource differ by one letter but are distinct types, so the
     * compiler catches a swapped argument.
     */
    public RateDataSources(RatesDataSource ratesDs, RateDataSource rateDs) {
        this.ratesDataSource = ratesDs;
        this.rateDataSource = rateDs;
    }

    @Override
    public RatesDataSource getRatesDataSource() {
        return this.ratesDataSource;
    }

    @Override
    public RateDataSource getRateDataSource() {
        return this.rateDataSource;
    }

}
