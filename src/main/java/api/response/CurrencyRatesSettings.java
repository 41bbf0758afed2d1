package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET currencyRatesSettings (BankApi.getCurrencyRatesSettings).
 */
public final class CurrencyRatesSettings {
    public static final class Item {
        private final String baseCurrency;
        private final String currencyCode;
        private final String currencyName;
        private final int precision;
        private final String quoteCurrency;

        public Item(String baseCurrency, String currencyCode, String currencyName, int precision, String quoteCurrency) {
            this.baseCurrency = baseCurrency;
            this.currencyCode = currencyCode;
            this.currencyName = currencyName;
            this.precision = precision;
            this.quoteCurrency = quoteCurrency;
        }

        public final String getBaseCurrency() {
            return this.baseCurrency;
        }

        public final String getCurrencyCode() {
            return this.currencyCode;
        }

        public final String getCurrencyName() {
            return this.currencyName;
        }

        public final int getPrecision() {
            return this.precision;
        }

        public final String getQuoteCurrency() {
            return this.quoteCurrency;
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
            return Intrinsics.areEqual(this.baseCurrency, that.baseCurrency)
                    && Intrinsics.areEqual(this.currencyCode, that.currencyCode)
                    && Intrinsics.areEqual(this.currencyName, that.currencyName)
                    && this.precision == that.precision
                    && Intrinsics.areEqual(this.quoteCurrency, that.quoteCurrency);
        }

        @Override
        public int hashCode() {
            return Objects.hash(baseCurrency, currencyCode, currencyName, precision, quoteCurrency);
        }

        @Override
        public String toString() {
            return "Item(baseCurrency=" + this.baseCurrency + ", currencyCode=" + this.currencyCode + ", currencyName=" + this.currencyName + ", precision=" + this.precision + ", quoteCurrency=" + this.quoteCurrency + ')';
        }
    }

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
