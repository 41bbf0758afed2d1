/*
 * Turns one CurrencyConversionRate into an OnlineCurrencyConversionRateItemModel for the online
 * rates list. Three display settings are read once from SystemProperties when the mapper is built,
 * and map copies them unchanged into every item it produces. Rates, trend directions, rate date,
 * availability and error text come from each source rate.
 */
package currency.rates;

import app.model3.ColorBlindMode;
import app.model3.TrendDirection;

import app.model4.CurrencyConversionRatesModel;

import app.profile.SystemProperties;

import mapping.Mapper;

import currency.conversion.OnlineCurrencyConversionRateItemModel;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Keeps no per-call state, so one instance can map any number of rates, all with the settings
 * fixed at construction.
 */
public final class CurrencyRateMapper extends Mapper<CurrencyConversionRatesModel.CurrencyConversionRate, OnlineCurrencyConversionRateItemModel> {

    private final ColorBlindMode changedRateMode;
    private final boolean riseDigits;
    private final boolean hideZeros;

    /**
     * Boolean.parseBoolean yields true only for the text "true" in any letter case, so a missing
     * property or any other value turns the rise-digits or hide-zeros setting off.
     */
    public CurrencyRateMapper(SystemProperties clientProperties) {
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.changedRateMode = ColorBlindMode.Companion.fromValue(clientProperties.getProperty("CURRENCY_RATES_ONLINE.CHANGED_RATE.MODE"));
        this.riseDigits = Boolean.parseBoolean(clientProperties.getProperty("CURRENCY_RATES_ONLINE.RISE_DIGITS.ENABLE"));
        this.hideZeros = Boolean.parseBoolean(clientProperties.getProperty("CURRENCY_RATES_ONLINE.HIDE_ZEROS.ENABLE"));
    }

    /**
     * Rate text that toBigDecimalOrNull cannot parse becomes zero instead of failing the whole
     * item: "74.50" gives 74.50, but "abc" gives 0.
     */
    @Override
    public OnlineCurrencyConversionRateItemModel map(CurrencyConversionRatesModel.CurrencyConversionRate from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String baseCurrency = from.getBaseCurrencyCode();
        String quoteCurrency = from.getQuoteCurrencyCode();
        BigDecimal parsedBuyRate = StringsKt.toBigDecimalOrNull(from.getBuyRate());
        if (parsedBuyRate == null) {
            parsedBuyRate = BigDecimal.ZERO;
        }
        BigDecimal buyRate = parsedBuyRate;
        Intrinsics.checkNotNull(buyRate);
        BigDecimal parsedSaleRate = StringsKt.toBigDecimalOrNull(from.getSaleRate());
        if (parsedSaleRate == null) {
            parsedSaleRate = BigDecimal.ZERO;
        }
        BigDecimal saleRate = parsedSaleRate;
        Intrinsics.checkNotNull(saleRate);
        TrendDirection.TrendDirectionCompanion trendDirectionCompanion = TrendDirection.Companion;
        TrendDirection buyDirection = trendDirectionCompanion.fromValue(from.getBuyRateTrend());
        TrendDirection saleDirection = trendDirectionCompanion.fromValue(from.getSaleRateTrend());
        // These two directions are read from the same buy and sale trend fields as buyDirection
        // and saleDirection.
        TrendDirection cbCurrencyRateDirection = trendDirectionCompanion.fromValue(from.getBuyRateTrend());
        TrendDirection cbCurrencySaleRateDirection = trendDirectionCompanion.fromValue(from.getSaleRateTrend());
        String cbCurrencyRateDate = from.getRateDate();
        boolean operationIsPossible = from.isOperationPossible();
        String errorText = from.getErrorText();
        ColorBlindMode changedRateMode = this.changedRateMode;
        boolean riseDigits = this.riseDigits;
        boolean hideZeros = this.hideZeros;

        // The argument 512 is 1 << 9, which under Kotlin's default-argument mask flags the tenth
        // argument, the null after the rate date, so the item model uses its own default for it.
        return new OnlineCurrencyConversionRateItemModel(baseCurrency, quoteCurrency, buyRate,
                saleRate, buyDirection, saleDirection, cbCurrencyRateDirection, cbCurrencySaleRateDirection,
                cbCurrencyRateDate, null, operationIsPossible, errorText, riseDigits,
                changedRateMode, hideZeros, 512, null);
    }
}
