/*
 * Immutable set of four switches for optional payment features, read through getters and compared
 * as a value. Two instances are equal only when all four flags match. hashCode folds the flags in
 * the same order equals checks them.
 */
package app.feature;

/**
 * Which optional payment features the bank has switched on: a prolonged operating day, urgent
 * payments, counter payments and paying with a credit.
 */
public final class FeatureFlags {
    private final boolean prolongedOperDayEnabled;
    private final boolean urgentPaymentEnabled;
    private final boolean counterPaymentEnabled;
    private final boolean useCreditEnabled;

    public FeatureFlags(boolean prolongedOperDayEnabled, boolean urgentPaymentEnabled, boolean counterPaymentEnabled, boolean useCreditEnabled) {
        this.prolongedOperDayEnabled = prolongedOperDayEnabled;
        this.urgentPaymentEnabled = urgentPaymentEnabled;
        this.counterPaymentEnabled = counterPaymentEnabled;
        this.useCreditEnabled = useCreditEnabled;
    }

    public final boolean isProlongedOperDayEnabled() {
        return this.prolongedOperDayEnabled;
    }

    public final boolean isUrgentPaymentEnabled() {
        return this.urgentPaymentEnabled;
    }

    public final boolean isCounterPaymentEnabled() {
        return this.counterPaymentEnabled;
    }

    public final boolean isUseCreditEnabled() {
        return this.useCreditEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureFlags)) {
            return false;
        }
        FeatureFlags that = (FeatureFlags) other;
        // Compares all four flags; the class is final, so instanceof admits only FeatureFlags
        // itself.
        return this.prolongedOperDayEnabled == that.prolongedOperDayEnabled && this.urgentPaymentEnabled == that.urgentPaymentEnabled
                && this.counterPaymentEnabled == that.counterPaymentEnabled && this.useCreditEnabled == that.useCreditEnabled;
    }

    public int hashCode() {
        // Folds each flag as result*31 + Boolean.hashCode, where true gives 1231 and false gives
        // 1237. With all four flags false: 1237*31+1237 = 39584, then 39584*31+1237 = 1228341,
        // then 1228341*31+1237 = 38079808, which still fits in an int.
        return ((Boolean.hashCode(this.prolongedOperDayEnabled) * 31 + Boolean.hashCode(this.urgentPaymentEnabled)) * 31
                + Boolean.hashCode(this.counterPaymentEnabled)) * 31 + Boolean.hashCode(this.useCreditEnabled);
    }

    public String toString() {
        // Prints each flag by name in declaration order.
        return "FeatureFlags(prolongedOperDayEnabled=" + this.prolongedOperDayEnabled + ", urgentPaymentEnabled=" + this.urgentPaymentEnabled
                + ", counterPaymentEnabled=" + this.counterPaymentEnabled + ", useCreditEnabled=" + this.useCreditEnabled + ")";
    }
}
