/*
 * Copies a currency-rate settings item's code, name and precision into a ShortInfo, returned
 * through the declared CurrencyRateSettingModel target type, which ShortInfo therefore extends or
 * implements; INSTANCE holds no state.
 */
package app.mapper4;

import api.response.CurrencyRatesSettings;
import app.mapper.base.BaseMapper;
import app.model4.ShortInfo;

public final class ShortInfoMapper extends BaseMapper<CurrencyRatesSettings.Item, app.model4.CurrencyRateSettingModel> {
    public static final ShortInfoMapper INSTANCE = new ShortInfoMapper();

    private ShortInfoMapper() {
    }

    @Override
    public ShortInfo map(CurrencyRatesSettings.Item from) {
        return new ShortInfo(from.getCurrencyCode(), from.getCurrencyName(), from.getPrecision());
    }
}
