package ratemodels;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the currency rates settings: a currency pair and whether its rate is shown in the
 * rates list. The settings screen works with model.CurrencyRateSettingsItemModel, which extends it.
 */
public abstract class CurrencyDaldaRaItemModel {
    private final String currencyFrom;
    private final String currencyTo;
    private final boolean isEnabled;

    public CurrencyDaldaRaItemModel(String currencyFrom, String currencyTo, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(currencyFrom, "currencyFrom");
        Intrinsics.checkNotNullParameter(currencyTo, "currencyTo");
        this.currencyFrom = currencyFrom;
        this.currencyTo = currencyTo;
        this.isEnabled = isEnabled;
    }

    public final String getCurrencyFrom() {
        return this.currencyFrom;
    }

    public final String getCurrencyTo() {
        return this.currencyTo;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    /** The row's key: the currency pair. */
    public final String id() {
        return this.currencyFrom + '/' + this.currencyTo;
    }
}
