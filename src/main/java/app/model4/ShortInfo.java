package app.model4;

/**
 * One currency pair of the rate settings as ShortInfoMapper builds it: base currency, quote
 * currency and whether the pair is shown (a CurrencyRateSettingModel).
 */
public final class ShortInfo extends CurrencyRateSettingModel {
    public ShortInfo(String baseCurrency, String quoteCurrency, boolean enabled) {
        super(baseCurrency, quoteCurrency, enabled);
    }

    /** The base currency, under the name ShortInfoMapper's side uses. */
    public final String getCurrencyCode() {
        return getBaseCurrency();
    }

    /** The quote currency, under the name ShortInfoMapper's side uses. */
    public final String getCurrencyName() {
        return getQuoteCurrency();
    }
}
