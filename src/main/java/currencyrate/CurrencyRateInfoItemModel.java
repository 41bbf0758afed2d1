/*
 * Holds one currency pair's buy and sell rates for a list row and turns them into display values
 * inside a Compose composition. Each getter that takes a Composer wraps its work in a replace
 * group, with trace events while a trace is running. getCurrencyIconId calls getCurrencyName to
 * choose which side of the pair gets an icon, and the two rate getters share formatRate. equals,
 * hashCode and toString cover all eight fields.
 */
package currencyrate;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.math.BigDecimal;
import java.util.Locale;

import app.ui.util.AllowedAccounts;
import app.ui.util.AmountFormatter;

import listitem.BaseListItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class CurrencyRateInfoItemModel extends BaseListItem {
    /**
     * Kept as a double; getBuyRate turns it into a BigDecimal through its decimal string before
     * formatting, and sellRate goes the same way.
     */
    private final double buyRate;
    private final int nominalFrom;
    private final int nominalTo;
    /**
     * Nullable; null means no diff icon, and equals and hashCode treat two nulls as equal, the
     * same as for sellRateDiffIcon.
     */
    private final Integer buyRateDiffIcon;
    private final String currencyFrom;
    private final String currencyTo;
    private final double sellRate;
    private final Integer sellRateDiffIcon;

    /**
     * Both currency codes must be non-null and are checked right after the super call; the other
     * values are stored as given.
     */
    public CurrencyRateInfoItemModel(double buyRate, double sellRate, String currencyFrom, String currencyTo, int nominalFrom, int nominalTo, Integer sellRateDiffIcon, Integer buyRateDiffIcon) {
        // The row key joins the two codes with nothing between, so "USD" and "RUB" give "USDRUB";
        // pairs whose joined strings match, such as "AB"+"C" and "A"+"BC", get the same key.
        super(currencyFrom + currencyTo);
        Intrinsics.checkNotNullParameter(currencyFrom, "currencyFrom");
        Intrinsics.checkNotNullParameter(currencyTo, "currencyTo");
        this.buyRate = buyRate;
        this.sellRate = sellRate;
        this.currencyFrom = currencyFrom;
        this.currencyTo = currencyTo;
        this.nominalFrom = nominalFrom;
        this.nominalTo = nominalTo;
        this.sellRateDiffIcon = sellRateDiffIcon;
        this.buyRateDiffIcon = buyRateDiffIcon;
    }

    /**
     * Returns the code the row labels and draws: when AllowedAccounts accepts currencyTo it
     * returns currencyFrom, otherwise currencyTo. From "USD" to "RUB" with "RUB" accepted, the
     * result is "USD".
     */
    public final String getCurrencyName(Composer composer, int changed) {
        // Every replace group opened here is closed by endReplaceGroup before the return; the
        // start and end must stay paired.
        composer.startReplaceGroup(1515914739);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1515914739, changed, -1, "com.melrinia.mobile.presentation.feature.currency_rate.list.model.CurrencyRateInfoItemModel.getCurrencyName (CurrencyRateInfoItemModel.kt:63)");
        }
        String rateCurrency = AllowedAccounts.Companion.isAllowed(this.currencyTo) ? this.currencyFrom : this.currencyTo;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return rateCurrency;
    }

    /**
     * Formats through the shared AmountFormatter; the rate getters replace a null result with an
     * empty string.
     */
    private final String formatRate(BigDecimal rate, Composer composer, int changed) {
        composer.startReplaceGroup(1001399939);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1001399939, changed, -1, "com.melrinia.mobile.presentation.feature.currency_rate.list.model.CurrencyRateInfoItemModel.formatRate (CurrencyRateInfoItemModel.kt:79)");
        }
        String format = AmountFormatter.INSTANCE.format(rate);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return format;
    }

    /**
     * Looks up a drawable named "ic_cur_" plus the lower-cased currency name in the app's own
     * package, using the composition's LocalContext. For "USD" it looks for ic_cur_usd;
     * Resources.getIdentifier returns 0 when no such drawable exists, so a currency without an
     * icon yields 0.
     */
    public final int getCurrencyIconId(Composer composer, int changed) {
        composer.startReplaceGroup(-2124162712);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2124162712, changed, -1, "com.melrinia.mobile.presentation.feature.currency_rate.list.model.CurrencyRateInfoItemModel.getCurrencyIconId (CurrencyRateInfoItemModel.kt:55)");
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Resources resources = context.getResources();
        // Locale.ROOT keeps lower-casing the same under every device locale, so a Turkish locale
        // cannot turn "I" into a dotless letter and miss the resource name.
        String checkNotNullExpressionValue = getCurrencyName(composer, changed & 14).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(checkNotNullExpressionValue, "toLowerCase(...)");
        int identifier = resources.getIdentifier("ic_cur_" + checkNotNullExpressionValue, "drawable", context.getPackageName());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return identifier;
    }

    public final String getBuyRate(Composer composer, int changed) {
        composer.startReplaceGroup(-855659719);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-855659719, changed, -1, "com.melrinia.mobile.presentation.feature.currency_rate.list.model.CurrencyRateInfoItemModel.getBuyRate (CurrencyRateInfoItemModel.kt:70)");
        }
        // Going through String.valueOf keeps the short decimal form: 0.1 becomes BigDecimal 0.1
        // rather than the long binary expansion that new BigDecimal(0.1) would give.
        String formattedRate = formatRate(new BigDecimal(String.valueOf(this.buyRate)), composer, (changed << 3) & 112);
        // A null from the formatter becomes an empty string, so the text getter never hands null
        // to the UI.
        if (formattedRate == null) {
            formattedRate = "";
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return formattedRate;
    }

    /**
     * Same conversion through String.valueOf and the same null-to-empty handling as getBuyRate,
     * applied to sellRate.
     */
    public final String getSellRate(Composer composer, int changed) {
        composer.startReplaceGroup(1076452509);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1076452509, changed, -1, "com.melrinia.mobile.presentation.feature.currency_rate.list.model.CurrencyRateInfoItemModel.getSellRate (CurrencyRateInfoItemModel.kt:74)");
        }
        String formattedRate = formatRate(new BigDecimal(String.valueOf(this.sellRate)), composer, (changed << 3) & 112);
        if (formattedRate == null) {
            formattedRate = "";
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return formattedRate;
    }

    public final int getNominalTo() {
        return this.nominalTo;
    }

    public final Integer getSellRateDiffIcon() {
        return this.sellRateDiffIcon;
    }

    public final Integer getBuyRateDiffIcon() {
        return this.buyRateDiffIcon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyRateInfoItemModel)) {
            return false;
        }
        CurrencyRateInfoItemModel currencyRateInfoItemModel = (CurrencyRateInfoItemModel) other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==; the icon
        // fields match when both are null.
        if (Double.compare(this.buyRate, currencyRateInfoItemModel.buyRate) == 0 && Double.compare(this.sellRate, currencyRateInfoItemModel.sellRate) == 0 && Intrinsics.areEqual(this.currencyFrom, currencyRateInfoItemModel.currencyFrom) && Intrinsics.areEqual(this.currencyTo, currencyRateInfoItemModel.currencyTo) && this.nominalFrom == currencyRateInfoItemModel.nominalFrom && this.nominalTo == currencyRateInfoItemModel.nominalTo && Intrinsics.areEqual(this.sellRateDiffIcon, currencyRateInfoItemModel.sellRateDiffIcon) && Intrinsics.areEqual(this.buyRateDiffIcon, currencyRateInfoItemModel.buyRateDiffIcon)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 at each step,
        // so equal objects hash the same.
        int result = ((((((((((Double.hashCode(this.buyRate) * 31) + Double.hashCode(this.sellRate)) * 31) + this.currencyFrom.hashCode()) * 31) + this.currencyTo.hashCode()) * 31) + Integer.hashCode(this.nominalFrom)) * 31) + Integer.hashCode(this.nominalTo)) * 31;
        Integer num = this.sellRateDiffIcon;
        int i = 0;
        // A null icon contributes 0 instead of calling hashCode on it.
        int hashCode = (result + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.buyRateDiffIcon;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "CurrencyRateInfoItemModel(buyRate=" + this.buyRate + ", sellRate=" + this.sellRate + ", currencyFrom=" + this.currencyFrom + ", currencyTo=" + this.currencyTo + ", nominalFrom=" + this.nominalFrom + ", nominalTo=" + this.nominalTo + ", sellRateDiffIcon=" + this.sellRateDiffIcon + ", buyRateDiffIcon=" + this.buyRateDiffIcon + ")";
    }
}
