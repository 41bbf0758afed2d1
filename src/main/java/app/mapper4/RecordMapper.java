/*
 * Converts one currency-rate response into a BankCurrencyRateModel by passing its nine values
 * unchanged.
 */
package app.mapper4;

import base.BaseMapper;
import app.model4.BankCurrencyRateModel;
import api.response.ComplexCurrencyRates;

public final class RecordMapper extends BaseMapper<ComplexCurrencyRates.RateResponse, BankCurrencyRateModel> {

    public static final RecordMapper INSTANCE = new RecordMapper();

    private RecordMapper() {
    }

    @Override
    public BankCurrencyRateModel convert(ComplexCurrencyRates.RateResponse from) {
        // Order is positional: buy before sell for rates, but sell before buy for the differences,
        // ending with the rate date.
        return new BankCurrencyRateModel(
                from.getBuyRate(),
                from.getSellRate(),
                from.getCurrencyFrom(),
                from.getCurrencyTo(),
                from.getNominalFrom(),
                from.getNominalTo(),
                from.getSellRateDiff(),
                from.getBuyRateDiff(),
                from.getRateDate()
        );
    }
}
