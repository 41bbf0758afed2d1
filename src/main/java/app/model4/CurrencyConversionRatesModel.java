package app.model4;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The online currency conversion rates: when the server made them (the response's timestamp, 0 if
 * missing) and the rate of each currency pair (app.mapper4.CurrencyConversionRatesMapper builds it from the response,
 * app.documents5.CurrencyConvertOnlineInteractor marks which pairs the client can convert,
 * currency.rates.CurrencyRateMapper makes list items of the rates). A Kotlin data class.
 */
public final class CurrencyConversionRatesModel {
    private final long timestamp;
    private final List<RateItem> rates;

    public CurrencyConversionRatesModel(long timestamp, List<? extends RateItem> rates) {
        Intrinsics.checkNotNullParameter(rates, "rates");
        this.timestamp = timestamp;
        this.rates = new ArrayList<>(rates);
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /** The interactor's name for the timestamp, which it hands on unchanged to the marked copy. */
    public final long getBaseCurrency() {
        return this.timestamp;
    }

    public final List<RateItem> getRates() {
        return this.rates;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CurrencyConversionRatesModel)) return false;
        CurrencyConversionRatesModel that = (CurrencyConversionRatesModel) other;
        return this.timestamp == that.timestamp && Intrinsics.areEqual(this.rates, that.rates);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.timestamp, this.rates);
    }

    @Override
    public String toString() {
        return "CurrencyConversionRatesModel(timestamp=" + this.timestamp + ", rates=" + this.rates + ')';
    }

    /**
     * The rate of one currency pair: the base and quote currency codes, buy and sale rates and their
     * trends (as text), the rate's date, whether the client can convert this pair and, if not, why.
     */
    public static class CurrencyConversionRate {
        private final String baseCurrencyCode;
        private final String quoteCurrencyCode;
        private final String buyRate;
        private final String saleRate;
        private final String buyRateTrend;
        private final String saleRateTrend;
        private final String rateDate;
        private final boolean operationPossible;
        private final String errorText;

        public CurrencyConversionRate(String baseCurrencyCode, String quoteCurrencyCode, String buyRate, String saleRate, String buyRateTrend, String saleRateTrend, String rateDate, boolean operationPossible, String errorText) {
            Intrinsics.checkNotNullParameter(baseCurrencyCode, "baseCurrencyCode");
            Intrinsics.checkNotNullParameter(quoteCurrencyCode, "quoteCurrencyCode");
            Intrinsics.checkNotNullParameter(buyRate, "buyRate");
            Intrinsics.checkNotNullParameter(saleRate, "saleRate");
            Intrinsics.checkNotNullParameter(buyRateTrend, "buyRateTrend");
            Intrinsics.checkNotNullParameter(saleRateTrend, "saleRateTrend");
            Intrinsics.checkNotNullParameter(rateDate, "rateDate");
            this.baseCurrencyCode = baseCurrencyCode;
            this.quoteCurrencyCode = quoteCurrencyCode;
            this.buyRate = buyRate;
            this.saleRate = saleRate;
            this.buyRateTrend = buyRateTrend;
            this.saleRateTrend = saleRateTrend;
            this.rateDate = rateDate;
            this.operationPossible = operationPossible;
            this.errorText = errorText;
        }

        public final String getBaseCurrencyCode() {
            return this.baseCurrencyCode;
        }

        /** The base currency code (the interactor's name). */
        public final String getCurrency1() {
            return this.baseCurrencyCode;
        }

        public final String getQuoteCurrencyCode() {
            return this.quoteCurrencyCode;
        }

        /** The quote currency code (the interactor's name). */
        public final String getCurrency2() {
            return this.quoteCurrencyCode;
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

        public final String getRateDate() {
            return this.rateDate;
        }

        public final boolean isOperationPossible() {
            return this.operationPossible;
        }

        public final String getErrorText() {
            return this.errorText;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CurrencyConversionRate)) return false;
            CurrencyConversionRate that = (CurrencyConversionRate) other;
            return Intrinsics.areEqual(this.baseCurrencyCode, that.baseCurrencyCode)
                    && Intrinsics.areEqual(this.quoteCurrencyCode, that.quoteCurrencyCode)
                    && Intrinsics.areEqual(this.buyRate, that.buyRate) && Intrinsics.areEqual(this.saleRate, that.saleRate)
                    && Intrinsics.areEqual(this.buyRateTrend, that.buyRateTrend)
                    && Intrinsics.areEqual(this.saleRateTrend, that.saleRateTrend)
                    && Intrinsics.areEqual(this.rateDate, that.rateDate) && this.operationPossible == that.operationPossible
                    && Intrinsics.areEqual(this.errorText, that.errorText);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.baseCurrencyCode, this.quoteCurrencyCode, this.buyRate, this.saleRate, this.buyRateTrend,
                    this.saleRateTrend, this.rateDate, this.operationPossible, this.errorText);
        }

        @Override
        public String toString() {
            return "Rate(baseCurrencyCode=" + this.baseCurrencyCode + ", quoteCurrencyCode=" + this.quoteCurrencyCode
                    + ", buyRate=" + this.buyRate + ", saleRate=" + this.saleRate + ", buyRateTrend=" + this.buyRateTrend
                    + ", saleRateTrend=" + this.saleRateTrend + ", rateDate=" + this.rateDate
                    + ", isOperationPossible=" + this.operationPossible + ", errorText=" + this.errorText + ')';
        }
    }

    /** A rate as the model's list holds it; copy$default is the Kotlin copy with default arguments. */
    public static class RateItem extends CurrencyConversionRate {
        public RateItem(String baseCurrencyCode, String quoteCurrencyCode, String buyRate, String saleRate, String buyRateTrend, String saleRateTrend, String rateDate, boolean operationPossible, String errorText) {
            super(baseCurrencyCode, quoteCurrencyCode, buyRate, saleRate, buyRateTrend, saleRateTrend, rateDate, operationPossible, errorText);
        }

        public final RateItem copy(String baseCurrencyCode, String quoteCurrencyCode, String buyRate, String saleRate, String buyRateTrend, String saleRateTrend, String rateDate, boolean operationPossible, String errorText) {
            return new RateItem(baseCurrencyCode, quoteCurrencyCode, buyRate, saleRate, buyRateTrend, saleRateTrend, rateDate, operationPossible, errorText);
        }

        /** Each set bit of mask (bit 0 = first field) keeps that field of rate instead of the argument. */
        public static RateItem copy$default(CurrencyConversionRate rate, String baseCurrencyCode, String quoteCurrencyCode, String buyRate, String saleRate, String buyRateTrend, String saleRateTrend, String rateDate, boolean operationPossible, String errorText, int mask, Object marker) {
            return new RateItem(
                    (mask & 1) != 0 ? rate.getBaseCurrencyCode() : baseCurrencyCode,
                    (mask & 2) != 0 ? rate.getQuoteCurrencyCode() : quoteCurrencyCode,
                    (mask & 4) != 0 ? rate.getBuyRate() : buyRate,
                    (mask & 8) != 0 ? rate.getSaleRate() : saleRate,
                    (mask & 16) != 0 ? rate.getBuyRateTrend() : buyRateTrend,
                    (mask & 32) != 0 ? rate.getSaleRateTrend() : saleRateTrend,
                    (mask & 64) != 0 ? rate.getRateDate() : rateDate,
                    (mask & 128) != 0 ? rate.isOperationPossible() : operationPossible,
                    (mask & 256) != 0 ? rate.getErrorText() : errorText);
        }
    }

    /**
     * A rate as the mapper builds it from the response. The last two fields default to "the client
     * can convert this pair" and no error text.
     */
    public static final class Rate extends RateItem {
        public Rate(String baseCurrencyCode, String quoteCurrencyCode, String buyRate, String saleRate, String buyRateTrend, String saleRateTrend, String rateDate, boolean operationPossible, String errorText) {
            super(baseCurrencyCode, quoteCurrencyCode, buyRate, saleRate, buyRateTrend, saleRateTrend, rateDate, operationPossible, errorText);
        }

        /** Kotlin default-argument form: bit 7 of mask defaults operationPossible to true, bit 8 errorText to null. */
        public Rate(String baseCurrencyCode, String quoteCurrencyCode, String buyRate, String saleRate, String buyRateTrend, String saleRateTrend, String rateDate, boolean operationPossible, String errorText, int mask, DefaultConstructorMarker marker) {
            this(baseCurrencyCode, quoteCurrencyCode, buyRate, saleRate, buyRateTrend, saleRateTrend, rateDate,
                    (mask & 128) != 0 || operationPossible, (mask & 256) != 0 ? null : errorText);
        }
    }
}
