package app.ui.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Formats money amounts for display (AmountFormatter.kt, an object): digits grouped by threes
 * with a no-break space, a comma before the kopecks, and the currency's sign after the number
 * ("1 234,56 ₽"). The Context forms return a Spannable whose whole part takes the first colour
 * and whose fraction and currency take the second (colour resource ids; 0 leaves the text as it
 * is); a null amount gives null there. The rate forms take colour values and may enlarge the
 * digits after the second decimal place.
 */
public final class AmountFormatter {
    public static final AmountFormatter INSTANCE = new AmountFormatter();

    private static final char GROUP_SEPARATOR = '\u00a0';
    private static final char DECIMAL_SEPARATOR = ',';
    private static final int DEFAULT_FRACTION_DIGITS = 2;

    private AmountFormatter() {
    }

    /**
     * Sign shown for a currency code: ₽ for RUB (and the old RUR), the usual signs for USD, EUR,
     * GBP, CNY and JPY; any other code is shown as it is.
     */
    public static final String currencySymbol(String currency) {
        if (currency == null) {
            return "";
        }
        switch (currency.toUpperCase(Locale.ROOT)) {
            case "RUB":
            case "RUR":
                return "₽";
            case "USD":
                return "$";
            case "EUR":
                return "€";
            case "GBP":
                return "£";
            case "CNY":
            case "JPY":
                return "¥";
            default:
                return currency;
        }
    }

    /**
     * Digits grouped by threes with exactly minFraction..maxFraction digits after the comma,
     * rounded half up. The sign of a negative amount is kept.
     */
    private static String formatNumber(BigDecimal amount, int minFraction, int maxFraction) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setGroupingSeparator(GROUP_SEPARATOR);
        symbols.setDecimalSeparator(DECIMAL_SEPARATOR);
        symbols.setMinusSign('-');
        DecimalFormat format = new DecimalFormat("#,##0", symbols);
        format.setGroupingUsed(true);
        format.setGroupingSize(3);
        format.setMinimumFractionDigits(Math.max(0, minFraction));
        format.setMaximumFractionDigits(Math.max(Math.max(0, minFraction), maxFraction));
        format.setRoundingMode(RoundingMode.HALF_UP);
        String formatted = format.format(amount);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /**
     * The amount with two digits after the comma, e.g. "1 234,50".
     */
    public static final String format(BigDecimal amount) {
        return amount == null ? "" : formatNumber(amount, DEFAULT_FRACTION_DIGITS, DEFAULT_FRACTION_DIGITS);
    }

    /**
     * A number written as text is formatted like an amount; text that is not a number is
     * returned as it is.
     */
    public static final String format(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        BigDecimal value = StringsKt.toBigDecimalOrNull(amount);
        return value == null ? amount : format(value);
    }

    /**
     * The amount with exactly fractionDigits digits after the comma.
     */
    public static final String format(BigDecimal amount, int fractionDigits) {
        return amount == null ? "" : formatNumber(amount, fractionDigits, fractionDigits);
    }

    /**
     * A number written as text with exactly fractionDigits digits after the comma; text that is
     * not a number is returned as it is.
     */
    public static final String format(String amount, int fractionDigits) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        BigDecimal value = StringsKt.toBigDecimalOrNull(amount);
        return value == null ? amount : format(value, fractionDigits);
    }

    /**
     * The amount with at least minFraction and at most maxFraction digits after the comma.
     */
    public static final String format(BigDecimal amount, int minFraction, int maxFraction) {
        return amount == null ? "" : formatNumber(amount, minFraction, maxFraction);
    }

    public static /* synthetic */ String format$default(AmountFormatter amountFormatter, BigDecimal amount, int minFraction, int maxFraction, int mask, Object obj) {
        if ((mask & 2) != 0) {
            minFraction = DEFAULT_FRACTION_DIGITS;
        }
        if ((mask & 4) != 0) {
            maxFraction = DEFAULT_FRACTION_DIGITS;
        }
        return format(amount, minFraction, maxFraction);
    }

    /**
     * The amount and its currency sign, e.g. "1 234,50 ₽"; an empty string for a null amount.
     */
    public static final String format(BigDecimal amount, String currency) {
        if (amount == null) {
            return "";
        }
        String symbol = currencySymbol(currency);
        String number = format(amount);
        return symbol.length() == 0 ? number : number + GROUP_SEPARATOR + symbol;
    }

    public static final String formatAmount(BigDecimal amount, int fractionDigits) {
        return format(amount, fractionDigits);
    }

    /** A number written as text with fractionDigits digits after the comma; text that is not a number is returned as it is. */
    public static final String formatAmount(String amount, int fractionDigits) {
        BigDecimal value = amount == null ? null : StringsKt.toBigDecimalOrNull(amount);
        return value == null ? (amount == null ? "" : amount) : format(value, fractionDigits);
    }

    public static final String formatAmount(BigDecimal amount, String currency) {
        return format(amount, currency);
    }

    public static final String formatAmount(BigDecimal amount, int minFraction, int maxFraction) {
        return format(amount, minFraction, maxFraction);
    }

    public static /* synthetic */ String formatAmount$default(AmountFormatter amountFormatter, BigDecimal amount, int minFraction, int maxFraction, int mask, Object obj) {
        return format$default(amountFormatter, amount, minFraction, maxFraction, mask, obj);
    }

    /**
     * A number written as text, formatted with minFraction..maxFraction digits after the comma;
     * text that is not a number is returned as it is.
     */
    public static final String formatAmount(String amount, int minFraction, int maxFraction) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        BigDecimal value = StringsKt.toBigDecimalOrNull(amount);
        return value == null ? amount : format(value, minFraction, maxFraction);
    }

    public static /* synthetic */ String formatAmount$default(AmountFormatter amountFormatter, String amount, int minFraction, int maxFraction, int mask, Object obj) {
        if ((mask & 2) != 0) {
            minFraction = DEFAULT_FRACTION_DIGITS;
        }
        if ((mask & 4) != 0) {
            maxFraction = DEFAULT_FRACTION_DIGITS;
        }
        return formatAmount(amount, minFraction, maxFraction);
    }

    /**
     * Plain machine form of the amount (no grouping, a dot before the fraction) rounded half up
     * to maxFraction digits and padded to minFraction digits, so two amounts can be compared as
     * text. An empty string for a null amount.
     */
    public static final String normalize(BigDecimal amount, int minFraction, int maxFraction) {
        if (amount == null) {
            return "";
        }
        BigDecimal scaled = amount.setScale(Math.max(Math.max(0, minFraction), maxFraction), RoundingMode.HALF_UP).stripTrailingZeros();
        if (scaled.scale() < minFraction) {
            scaled = scaled.setScale(minFraction, RoundingMode.UNNECESSARY);
        }
        String plain = scaled.toPlainString();
        Intrinsics.checkNotNullExpressionValue(plain, "toPlainString(...)");
        return plain;
    }

    public static /* synthetic */ String normalize$default(AmountFormatter amountFormatter, BigDecimal amount, int minFraction, int maxFraction, int mask, Object obj) {
        if ((mask & 2) != 0) {
            minFraction = DEFAULT_FRACTION_DIGITS;
        }
        if ((mask & 4) != 0) {
            maxFraction = DEFAULT_FRACTION_DIGITS;
        }
        return normalize(amount, minFraction, maxFraction);
    }

    /**
     * Builds the coloured amount: sign and whole part in textColor, the fraction and currency
     * sign in secondaryColor. A negative amount gets "-"; otherwise sign (if any) is put first.
     */
    private static Spannable build(Context context, BigDecimal amount, String currency, int textColor, int secondaryColor, String sign) {
        String prefix = amount.signum() < 0 ? "-" : (sign == null ? "" : sign);
        String number = formatNumber(amount.abs(), DEFAULT_FRACTION_DIGITS, DEFAULT_FRACTION_DIGITS);
        int comma = number.indexOf(DECIMAL_SEPARATOR);
        String whole = comma < 0 ? number : number.substring(0, comma);
        String rest = comma < 0 ? "" : number.substring(comma);
        String symbol = currencySymbol(currency);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(prefix).append(whole);
        int wholeEnd = builder.length();
        builder.append(rest);
        if (symbol.length() > 0) {
            builder.append(GROUP_SEPARATOR).append(symbol);
        }
        if (textColor != 0 && wholeEnd > 0) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, textColor)), 0, wholeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (secondaryColor != 0 && builder.length() > wholeEnd) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, secondaryColor)), wholeEnd, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * The amount with its currency sign, coloured: textColor for the sign and whole part,
     * deletedColor for the fraction and currency (colour resource ids, 0 for none). fallbackSign
     * is put before a non-negative amount ("+" or "-"); a negative amount always shows "-".
     * Null for a null amount.
     */
    public static final Spannable format(Context context, BigDecimal amount, String currency, int textColor, int deletedColor, String fallbackSign) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (amount == null) {
            return null;
        }
        return build(context, amount, currency, textColor, deletedColor, fallbackSign);
    }

    public static /* synthetic */ Spannable format$default(AmountFormatter amountFormatter, Context context, BigDecimal amount, String currency, int textColor, int deletedColor, String fallbackSign, int mask, Object obj) {
        if ((mask & 4) != 0) {
            currency = "RUB";
        }
        if ((mask & 8) != 0) {
            textColor = 0;
        }
        if ((mask & 16) != 0) {
            deletedColor = 0;
        }
        if ((mask & 32) != 0) {
            fallbackSign = null;
        }
        return format(context, amount, currency, textColor, deletedColor, fallbackSign);
    }

    public static final Spannable format(Context context, BigDecimal amount, String currency, int textColor, int deletedColor) {
        return format(context, amount, currency, textColor, deletedColor, null);
    }

    public static final Spannable format(Context context, BigDecimal amount, String currency) {
        return format(context, amount, currency, 0, 0, null);
    }

    /**
     * The coloured amount with no currency sign. Null for a null amount.
     */
    public static final Spannable format(Context context, BigDecimal amount, int textColor, int secondaryColor) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (amount == null) {
            return null;
        }
        return build(context, amount, "", textColor, secondaryColor, null);
    }

    /**
     * An amount text already formatted (as format builds it) coloured anew: up to the decimal
     * separator in textColor, the fraction and currency sign in secondaryColor (colour resource
     * ids, 0 for none). Null for a null or empty text.
     */
    public static final Spannable format(Context context, String amountText, int textColor, int secondaryColor) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (amountText == null || amountText.length() == 0) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(amountText);
        int comma = amountText.indexOf(DECIMAL_SEPARATOR);
        int wholeEnd = comma < 0 ? amountText.length() : comma;
        if (textColor != 0 && wholeEnd > 0) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, textColor)), 0, wholeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (secondaryColor != 0 && builder.length() > wholeEnd) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, secondaryColor)), wholeEnd, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static final Spannable formatAmount(Context context, BigDecimal amount, String currency, int textColor, int secondaryColor, String sign) {
        return format(context, amount, currency, textColor, secondaryColor, sign);
    }

    public static final Spannable formatAmount(Context context, BigDecimal amount, String currency, int textColor, int secondaryColor) {
        return format(context, amount, currency, textColor, secondaryColor, null);
    }

    public static /* synthetic */ Spannable formatAmount$default(AmountFormatter amountFormatter, Context context, BigDecimal amount, String currency, int textColor, int secondaryColor, String sign, int mask, Object obj) {
        return format$default(amountFormatter, context, amount, currency, textColor, secondaryColor, sign, mask, obj);
    }

    /**
     * The free balance of an account, formatted like format.
     */
    public static final Spannable formatBalance(Context context, BigDecimal amount, String currency, int textColor, int secondaryColor, String sign) {
        return format(context, amount, currency, textColor, secondaryColor, sign);
    }

    public static /* synthetic */ Spannable formatBalance$default(AmountFormatter amountFormatter, Context context, BigDecimal amount, String currency, int textColor, int secondaryColor, String sign, int mask, Object obj) {
        return format$default(amountFormatter, context, amount, currency, textColor, secondaryColor, sign, mask, obj);
    }

    public static final Spannable formatWithCurrency(Context context, BigDecimal amount, String currency, int textColor, int secondaryColor, String sign) {
        return format(context, amount, currency, textColor, secondaryColor, sign);
    }

    public static final Spannable formatWithCurrency(Context context, BigDecimal amount, String currency) {
        return format(context, amount, currency, 0, 0, null);
    }

    /**
     * Text typed into an amount field (already cleaned to digits and a separator) followed by the
     * currency sign in currencyColor (a colour value).
     */
    public static final Spannable formatWithCurrency(String amount, String currencySymbol, int currencyColor) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        SpannableStringBuilder builder = new SpannableStringBuilder(amount);
        if (currencySymbol.length() > 0) {
            builder.append(GROUP_SEPARATOR);
            int start = builder.length();
            builder.append(currencySymbol);
            builder.setSpan(new ForegroundColorSpan(currencyColor), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * An exchange rate: the digits up to the second decimal place in color, the digits after it
     * (when riseDigits) enlarged by riseScale and in trendColor (colour values). hideZeros drops
     * trailing zeros of the fraction, keeping at least two digits. An empty text for a null rate.
     */
    public static final CharSequence format(BigDecimal rate, float riseScale, boolean riseDigits, boolean hideZeros, int color, int trendColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (rate == null) {
            return builder;
        }
        BigDecimal value = hideZeros ? rate.stripTrailingZeros() : rate;
        int scale = Math.max(DEFAULT_FRACTION_DIGITS, value.scale());
        String number = formatNumber(value, scale, scale);
        builder.append(number);
        int comma = number.indexOf(DECIMAL_SEPARATOR);
        int split = comma < 0 ? number.length() : Math.min(number.length(), comma + 1 + DEFAULT_FRACTION_DIGITS);
        builder.setSpan(new ForegroundColorSpan(color), 0, split, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (split < number.length()) {
            if (riseDigits) {
                builder.setSpan(new RelativeSizeSpan(riseScale), split, number.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(trendColor), split, number.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.setSpan(new ForegroundColorSpan(color), split, number.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static final CharSequence formatRate(BigDecimal rate, float riseScale, boolean riseDigits, boolean hideZeros, int color, int trendColor) {
        return format(rate, riseScale, riseDigits, hideZeros, color, trendColor);
    }
}
