/*
 * Holds one currency pair setting as an immutable value whose three fields drive equals, hashCode
 * and toString. Unlike the online rate model it accepts null codes, and since it is not final it
 * can be extended.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * One currency pair of the client's rate settings: base and quote currency and whether the
 * pair's rate is shown. ShortInfo (what ShortInfoMapper builds) is one.
 */
public class CurrencyRateSettingModel {
    private final String baseCurrency;
    private final String quoteCurrency;
    private final boolean enabled;

    public CurrencyRateSettingModel(String baseCurrency, String quoteCurrency, boolean enabled) {
        this.baseCurrency = baseCurrency;
        this.quoteCurrency = quoteCurrency;
        this.enabled = enabled;
    }

    public final String getBaseCurrency() {
        return this.baseCurrency;
    }

    public final String getQuoteCurrency() {
        return this.quoteCurrency;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyRateSettingModel)) {
            return false;
        }
        CurrencyRateSettingModel that = (CurrencyRateSettingModel) other;
        // The instanceof test admits subclasses, so a subclass instance without its own equals
        // matches a plain instance with the same pair and flag.
        return Intrinsics.areEqual(this.baseCurrency, that.baseCurrency) && Intrinsics.areEqual(this.quoteCurrency, that.quoteCurrency)
                && this.enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        // A null code contributes 0, so a setting with null base, null quote and enabled false
        // hashes to 0 * 31 + 1237 = 1237.
        int result = this.baseCurrency == null ? 0 : this.baseCurrency.hashCode();
        result = (result * 31) + (this.quoteCurrency == null ? 0 : this.quoteCurrency.hashCode());
        return (result * 31) + Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "CurrencyRateSettingModel(baseCurrency=" + this.baseCurrency + ", quoteCurrency=" + this.quoteCurrency + ", enabled=" + this.enabled + ")";
    }
}
