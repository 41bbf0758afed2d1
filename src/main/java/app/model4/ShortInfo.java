package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Short description of a currency for rates: its code, name and the number of decimal places it is shown with.
 */
public final class ShortInfo {
    private final String currencyCode;
    private final String currencyName;
    private final int precision;

    public ShortInfo(String currencyCode, String currencyName, int precision) {
        this.currencyCode = currencyCode;
        this.currencyName = currencyName;
        this.precision = precision;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getCurrencyName() {
        return this.currencyName;
    }

    public final int getPrecision() {
        return this.precision;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortInfo)) {
            return false;
        }
        ShortInfo that = (ShortInfo) other;
        return Intrinsics.areEqual(this.currencyCode, that.currencyCode)
                && Intrinsics.areEqual(this.currencyName, that.currencyName)
                && this.precision == that.precision;
    }

    @Override
    public int hashCode() {
        int result = (this.currencyCode == null ? 0 : this.currencyCode.hashCode());
        result = (result * 31) + (this.currencyName == null ? 0 : this.currencyName.hashCode());
        result = (result * 31) + Integer.hashCode(this.precision);
        return result;
    }

    @Override
    public String toString() {
        return "ShortInfo(currencyCode=" + this.currencyCode + ", currencyName=" + this.currencyName + ", precision=" + this.precision + ")";
    }
}
