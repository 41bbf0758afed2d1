package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET currencyConvertOnline/rates (BankApi.getCurrencyRates).
 */
public final class CurrencyConversionRatesResponse {
    public static final class RateItem {
        private final String charCode;
        private final String currencyCode;
        private final String date;
        private final String name;
        private final String nominal;
        private final String unitRate;
        private final String value;

        public RateItem(String charCode, String currencyCode, String date, String name, String nominal, String unitRate, String value) {
            this.charCode = charCode;
            this.currencyCode = currencyCode;
            this.date = date;
            this.name = name;
            this.nominal = nominal;
            this.unitRate = unitRate;
            this.value = value;
        }

        public final String getCharCode() {
            return this.charCode;
        }

        public final String getCurrencyCode() {
            return this.currencyCode;
        }

        public final String getDate() {
            return this.date;
        }

        public final String getName() {
            return this.name;
        }

        public final String getNominal() {
            return this.nominal;
        }

        public final String getUnitRate() {
            return this.unitRate;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RateItem)) {
                return false;
            }
            RateItem that = (RateItem) other;
            return Intrinsics.areEqual(this.charCode, that.charCode)
                    && Intrinsics.areEqual(this.currencyCode, that.currencyCode)
                    && Intrinsics.areEqual(this.date, that.date)
                    && Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.nominal, that.nominal)
                    && Intrinsics.areEqual(this.unitRate, that.unitRate)
                    && Intrinsics.areEqual(this.value, that.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(charCode, currencyCode, date, name, nominal, unitRate, value);
        }

        @Override
        public String toString() {
            return "RateItem(charCode=" + this.charCode + ", currencyCode=" + this.currencyCode + ", date=" + this.date + ", name=" + this.name + ", nominal=" + this.nominal + ", unitRate=" + this.unitRate + ", value=" + this.value + ')';
        }
    }

    private final List<RateItem> rates;
    private final Long timestamp;

    public CurrencyConversionRatesResponse(List<RateItem> rates, Long timestamp) {
        this.rates = rates;
        this.timestamp = timestamp;
    }

    public final List<RateItem> getRates() {
        return this.rates;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyConversionRatesResponse)) {
            return false;
        }
        CurrencyConversionRatesResponse that = (CurrencyConversionRatesResponse) other;
        return Intrinsics.areEqual(this.rates, that.rates)
                && Intrinsics.areEqual(this.timestamp, that.timestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rates, timestamp);
    }

    @Override
    public String toString() {
        return "CurrencyConversionRatesResponse(rates=" + this.rates + ", timestamp=" + this.timestamp + ')';
    }
}
