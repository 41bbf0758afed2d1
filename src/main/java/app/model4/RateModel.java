package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the NDFL rate reference book (WEBLITE_NDFL_RATE_REF) as RateMapper builds it: its
 * numeric id, the rate as text (the percent) and its description (the name).
 */
public final class RateModel implements Rate {
    private final int id;
    private final String rate;
    private final String description;

    public RateModel(int id, String rate, String description) {
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.rate = rate;
        this.description = description;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getRate() {
        return this.rate;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    /** The rate, as the percent shown. */
    @Override
    public final String getPercent() {
        return this.rate;
    }

    /** The description, as the name shown. */
    @Override
    public final String getName() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateModel)) {
            return false;
        }
        RateModel that = (RateModel) other;
        return this.id == that.id && Intrinsics.areEqual(this.rate, that.rate) && Intrinsics.areEqual(this.description, that.description);
    }

    @Override
    public int hashCode() {
        return (((Integer.hashCode(this.id) * 31) + this.rate.hashCode()) * 31) + this.description.hashCode();
    }

    @Override
    public String toString() {
        return "RateModel(id=" + this.id + ", rate=" + this.rate + ", description=" + this.description + ")";
    }
}
