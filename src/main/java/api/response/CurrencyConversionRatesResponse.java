/*
 * Holds the online conversion rate table: a list of RateItem cards, one per currency pair, plus an
 * optional timestamp for the reply. Every rate, trend and date is kept as the server's text, so
 * callers that compute with a rate must parse it themselves, and equality compares that text. Both
 * classes keep their fields final and set them once in a constructor, and their equals, hashCode
 * and toString cover every field.
 */
package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET currencyConvertOnline/rates (BankApi.getCurrencyRates).
 */
public final class CurrencyConversionRatesResponse {
    /**
     * One pair's rate card: the base and quote currency letter codes, the bank's buy and sale rates of the base
     * currency in the quote one, their trends (UP, DOWN or NONE) and the rate's date.
     */
    public static final class RateItem {
        private final String charCode;
        private final String currencyCode;
        /**
         * Held as text, so "1.50" and "1.5" name the same rate but make two cards unequal under
         * equals.
         */
        private final String buyRate;
        private final String saleRate;
        /**
         * Trends are plain strings rather than an enum, so any value the server sends is kept as
         * is.
         */
        private final String buyRateTrend;
        private final String saleRateTrend;
        private final String date;

        public RateItem(String charCode, String currencyCode, String buyRate, String saleRate, String buyRateTrend, String saleRateTrend, String date) {
            this.charCode = charCode;
            this.currencyCode = currencyCode;
            this.buyRate = buyRate;
            this.saleRate = saleRate;
            this.buyRateTrend = buyRateTrend;
            this.saleRateTrend = saleRateTrend;
            this.date = date;
        }

        public final String getCharCode() {
            return this.charCode;
        }

        public final String getCurrencyCode() {
            return this.currencyCode;
        }

        public final String getBuyRate() {
            return this.buyRate;
        }

        public final String getSaleRate() {
            return this.saleRate;
        }

        public final String getBuyRateTrend() {
            return this.buyRateTrend;
        }

        public final String getSaleRateTrend() {
            return this.saleRateTrend;
        }

        public final String getDate() {
            return this.date;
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
            // Each field is compared with Intrinsics.areEqual, so a trend or date that is null on
            // both sides counts as a match.
            return Intrinsics.areEqual(this.charCode, that.charCode)
                    && Intrinsics.areEqual(this.currencyCode, that.currencyCode)
                    && Intrinsics.areEqual(this.buyRate, that.buyRate)
                    && Intrinsics.areEqual(this.saleRate, that.saleRate)
                    && Intrinsics.areEqual(this.buyRateTrend, that.buyRateTrend)
                    && Intrinsics.areEqual(this.saleRateTrend, that.saleRateTrend)
                    && Intrinsics.areEqual(this.date, that.date);
        }

        @Override
        public int hashCode() {
            // Uses the same seven fields as equals, so equal cards land on equal hashes.
            return Objects.hash(charCode, currencyCode, buyRate, saleRate, buyRateTrend, saleRateTrend, date);
        }

        @Override
        public String toString() {
            return "RateItem(charCode=" + this.charCode + ", currencyCode=" + this.currencyCode + ", buyRate=" + this.buyRate + ", saleRate=" + this.saleRate + ", buyRateTrend=" + this.buyRateTrend + ", saleRateTrend=" + this.saleRateTrend + ", date=" + this.date + ')';
        }
    }

    /**
     * The cards in server order; the constructor keeps the caller's list rather than a copy.
     */
    private final List<RateItem> rates;
    /**
     * A boxed Long that may be null when absent; unboxing it into a long without a check throws a
     * NullPointerException.
     */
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
        // Both fields must match, and the rates lists compare element by element in order using
        // RateItem.equals.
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
