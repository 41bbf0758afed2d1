/*
 * Holds the list of currency rates in the reply. Each Rate is a RateResponse with the same nine
 * fields and differs only in its toString prefix. Rates are compared field by field, and the
 * wrapper's equality and hash go through the list to each rate. A Rate and a plain RateResponse
 * with equal fields compare equal, because RateResponse.equals tests instanceof RateResponse.
 */
package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET complexCurrencyRates (BankApi.getComplexCurrencyRates).
 */
public final class ComplexCurrencyRates {
    /** One rate of the reply's list: a RateResponse (RecordMapper maps it as one). */
    public static final class Rate extends RateResponse {
        /**
         * Passes all nine values up unchanged, since the subclass holds no state.
         */
        public Rate(double buyRate, Integer buyRateDiff, String currencyFrom, String currencyTo, int nominalFrom, int nominalTo, String rateDate, double sellRate, Integer sellRateDiff) {
            super(buyRate, buyRateDiff, currencyFrom, currencyTo, nominalFrom, nominalTo, rateDate, sellRate, sellRateDiff);
        }

        @Override
        public String toString() {
            // Reuses the parent's text and swaps its prefix. For a rate the parent gives
            // "RateResponse(buyRate=1.5, ...)". Cutting the 12 characters of "RateResponse" leaves
            // "(buyRate=1.5, ...)", so the result is "Rate(buyRate=1.5, ...)". This relies on
            // RateResponse.toString starting with exactly that class name.
            return "Rate" + super.toString().substring("RateResponse".length());
        }
    }

    /**
     * The rates are doubles and the nominals are ints. The two diff fields are boxed Integers, so
     * they may be null, and equals and hashCode handle null there.
     */
    public static class RateResponse {
        private final double buyRate;
        private final Integer buyRateDiff;
        private final String currencyFrom;
        private final String currencyTo;
        private final int nominalFrom;
        private final int nominalTo;
        private final String rateDate;
        private final double sellRate;
        private final Integer sellRateDiff;

        public RateResponse(double buyRate, Integer buyRateDiff, String currencyFrom, String currencyTo, int nominalFrom, int nominalTo, String rateDate, double sellRate, Integer sellRateDiff) {
            this.buyRate = buyRate;
            this.buyRateDiff = buyRateDiff;
            this.currencyFrom = currencyFrom;
            this.currencyTo = currencyTo;
            this.nominalFrom = nominalFrom;
            this.nominalTo = nominalTo;
            this.rateDate = rateDate;
            this.sellRate = sellRate;
            this.sellRateDiff = sellRateDiff;
        }

        public final double getBuyRate() {
            return this.buyRate;
        }

        public final Integer getBuyRateDiff() {
            return this.buyRateDiff;
        }

        public final String getCurrencyFrom() {
            return this.currencyFrom;
        }

        public final String getCurrencyTo() {
            return this.currencyTo;
        }

        public final int getNominalFrom() {
            return this.nominalFrom;
        }

        public final int getNominalTo() {
            return this.nominalTo;
        }

        public final String getRateDate() {
            return this.rateDate;
        }

        public final double getSellRate() {
            return this.sellRate;
        }

        public final Integer getSellRateDiff() {
            return this.sellRateDiff;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RateResponse)) {
                return false;
            }
            RateResponse that = (RateResponse) other;
            // Double.compare treats two NaN rates as equal and 0.0 as different from -0.0. This
            // matches the Double.hashCode that Objects.hash applies to the boxed rates, so equal
            // objects get equal hashes.
            return Double.compare(this.buyRate, that.buyRate) == 0
                    && Intrinsics.areEqual(this.buyRateDiff, that.buyRateDiff)
                    && Intrinsics.areEqual(this.currencyFrom, that.currencyFrom)
                    && Intrinsics.areEqual(this.currencyTo, that.currencyTo)
                    && this.nominalFrom == that.nominalFrom
                    && this.nominalTo == that.nominalTo
                    && Intrinsics.areEqual(this.rateDate, that.rateDate)
                    && Double.compare(this.sellRate, that.sellRate) == 0
                    && Intrinsics.areEqual(this.sellRateDiff, that.sellRateDiff);
        }

        @Override
        public int hashCode() {
            // Boxes every field. A null diff, currency or date hashes as 0 inside the array.
            return Objects.hash(buyRate, buyRateDiff, currencyFrom, currencyTo, nominalFrom, nominalTo, rateDate, sellRate, sellRateDiff);
        }

        @Override
        public String toString() {
            return "RateResponse(buyRate=" + this.buyRate + ", buyRateDiff=" + this.buyRateDiff + ", currencyFrom=" + this.currencyFrom + ", currencyTo=" + this.currencyTo + ", nominalFrom=" + this.nominalFrom + ", nominalTo=" + this.nominalTo + ", rateDate=" + this.rateDate + ", sellRate=" + this.sellRate + ", sellRateDiff=" + this.sellRateDiff + ')';
        }
    }

    /**
     * Typed as Rate rather than RateResponse, so a plain RateResponse cannot be passed in through
     * the constructor.
     */
    private final List<Rate> rates;

    public ComplexCurrencyRates(List<Rate> rates) {
        this.rates = rates;
    }

    public final List<Rate> getRates() {
        return this.rates;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComplexCurrencyRates)) {
            return false;
        }
        ComplexCurrencyRates that = (ComplexCurrencyRates) other;
        // List equality needs the same length and pairwise-equal rates in the same order, so a
        // reordered list is not equal.
        return Intrinsics.areEqual(this.rates, that.rates);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rates);
    }

    @Override
    public String toString() {
        return "ComplexCurrencyRates(rates=" + this.rates + ')';
    }
}
