/*
 * Holds one online conversion rate as an immutable value. The constructor rejects a null for any
 * text field, so the getters, equals and hashCode read those fields without null checks. Equality
 * and hashing cover all seven fields, so two rates that differ only in date or in isActual are
 * distinct keys.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * The bank's online conversion rate for a currency: its name, letter and numeric codes, the
 * nominal the rate is given for, the rate text, whether the rate is still actual and its date.
 * A Kotlin data class.
 */
public final class CurrencyRateOnlineModel {
    private final String name;
    private final String charCode;
    private final String numericCode;
    private final long nominal;
    private final String rate;
    private final boolean isActual;
    private final String date;

    /**
     * Each text argument is checked before any field is assigned, so a null name, code, rate or
     * date throws naming that parameter. Nominal and isActual are primitives and need no check.
     */
    public CurrencyRateOnlineModel(String name, String charCode, String numericCode, long nominal, String rate, boolean isActual, String date) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(charCode, "charCode");
        Intrinsics.checkNotNullParameter(numericCode, "numericCode");
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(date, "date");
        this.name = name;
        this.charCode = charCode;
        this.numericCode = numericCode;
        this.nominal = nominal;
        this.rate = rate;
        this.isActual = isActual;
        this.date = date;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCharCode() {
        return this.charCode;
    }

    public final String getNumericCode() {
        return this.numericCode;
    }

    public final long getNominal() {
        return this.nominal;
    }

    public final String getRate() {
        return this.rate;
    }

    public final boolean isActual() {
        return this.isActual;
    }

    public final String getDate() {
        return this.date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyRateOnlineModel)) {
            return false;
        }
        CurrencyRateOnlineModel that = (CurrencyRateOnlineModel) other;
        // The rate is compared as text, so "74.5" and "74.50" are not equal even though they
        // denote the same number.
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.charCode, that.charCode)
                && Intrinsics.areEqual(this.numericCode, that.numericCode) && this.nominal == that.nominal
                && Intrinsics.areEqual(this.rate, that.rate) && this.isActual == that.isActual
                && Intrinsics.areEqual(this.date, that.date);
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31. Long.hashCode(nominal) is
        // (int)(nominal ^ (nominal >>> 32)), which is 100 for a nominal of 100. Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        int result = this.name.hashCode();
        result = (result * 31) + this.charCode.hashCode();
        result = (result * 31) + this.numericCode.hashCode();
        result = (result * 31) + Long.hashCode(this.nominal);
        result = (result * 31) + this.rate.hashCode();
        result = (result * 31) + Boolean.hashCode(this.isActual);
        return (result * 31) + this.date.hashCode();
    }

    @Override
    public String toString() {
        return "CurrencyRateOnlineModel(name=" + this.name + ", charCode=" + this.charCode + ", numericCode=" + this.numericCode
                + ", nominal=" + this.nominal + ", rate=" + this.rate + ", isActual=" + this.isActual + ", date=" + this.date + ")";
    }
}
