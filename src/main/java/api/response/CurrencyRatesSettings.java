/*
 * Holds the currency rate display settings as a list of currency pairs, each with its base and
 * quote currency and a flag telling whether the pair's rate is shown. Item exposes each value
 * twice, under its own getter and under a second name that ShortInfoMapper reads, and both getters
 * return the same field. Equality, hashing and text form use only the three stored fields.
 */
package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET currencyRatesSettings (BankApi.getCurrencyRatesSettings).
 */
public final class CurrencyRatesSettings {
    /** One currency pair: base and quote currency and whether its rate is shown. */
    public static final class Item {
        private final String baseCurrency;
        private final String quoteCurrency;
        /**
         * Primitive, so it can never be null, and equals compares it with ==.
         */
        private final boolean enabled;

        public Item(String baseCurrency, String quoteCurrency, boolean enabled) {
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

        /** The base currency, under the name ShortInfoMapper reads it by. */
        public final String getCurrencyCode() {
            return this.baseCurrency;
        }

        /** The quote currency, under the name ShortInfoMapper reads it by. */
        public final String getCurrencyName() {
            return this.quoteCurrency;
        }

        /** The shown flag, under the name ShortInfoMapper reads it by. */
        public final boolean getPrecision() {
            return this.enabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item that = (Item) other;
            // The alias getters add no state, so equality rests only on these three fields.
            return Intrinsics.areEqual(this.baseCurrency, that.baseCurrency)
                    && Intrinsics.areEqual(this.quoteCurrency, that.quoteCurrency)
                    && this.enabled == that.enabled;
        }

        @Override
        public int hashCode() {
            // The same three fields as equals, with enabled boxed, so equal pairs hash alike.
            return Objects.hash(baseCurrency, quoteCurrency, enabled);
        }

        @Override
        public String toString() {
            return "Item(baseCurrency=" + this.baseCurrency + ", quoteCurrency=" + this.quoteCurrency + ", enabled=" + this.enabled + ')';
        }
    }

    /**
     * The pairs in server order; stored without copying and compared in order by equals.
     */
    private final List<Item> items;

    public CurrencyRatesSettings(List<Item> items) {
        this.items = items;
    }

    public final List<Item> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyRatesSettings)) {
            return false;
        }
        CurrencyRatesSettings that = (CurrencyRatesSettings) other;
        return Intrinsics.areEqual(this.items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items);
    }

    @Override
    public String toString() {
        return "CurrencyRatesSettings(items=" + this.items + ')';
    }
}
