/*
 * Holds the list of new currency rate settings for an update, each entry a CurrencyRateSetting
 * with a from-currency, a to-currency and a state flag. equals and hashCode on the body go through
 * the list, and so through each entry's own equals and hashCode.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCurrencyRatesSettingsRequestBody {

    private final List<CurrencyRateSetting> newCurrencyRatesSettings;

    public UpdateCurrencyRatesSettingsRequestBody(List<CurrencyRateSetting> newCurrencyRatesSettings) {
        Intrinsics.checkNotNullParameter(newCurrencyRatesSettings, "newCurrencyRatesSettings");
        this.newCurrencyRatesSettings = newCurrencyRatesSettings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateCurrencyRatesSettingsRequestBody)) {
            return false;
        } else {
            UpdateCurrencyRatesSettingsRequestBody that = (UpdateCurrencyRatesSettingsRequestBody) other;
            // List equality compares entries with their equals, which CurrencyRateSetting does not
            // override, so entries match only when they are the same objects. Two empty lists are
            // equal.
            return Intrinsics.areEqual(this.newCurrencyRatesSettings, that.newCurrencyRatesSettings);
        }
    }

    @Override
    public int hashCode() {
        return this.newCurrencyRatesSettings.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateCurrencyRatesSettingsRequestBody(newCurrencyRatesSettings=" + this.newCurrencyRatesSettings + ")";
    }

    /**
     * Entries are immutable: all three fields are final and set only in the constructor.
     */
    public static final class CurrencyRateSetting {

        private final String currencyFrom;

        private final String currencyTo;

        private final boolean state;

        /**
         * Both currency codes must be non-null; state tells whether the pair's rate is shown.
         */
        public CurrencyRateSetting(String currencyFrom,
                                   String currencyTo,
                                   boolean state) {
            Intrinsics.checkNotNullParameter(currencyFrom, "currencyFrom");
            Intrinsics.checkNotNullParameter(currencyTo, "currencyTo");
            this.currencyFrom = currencyFrom;
            this.currencyTo = currencyTo;
            this.state = state;
        }
    }
}
