package app.credit.model;

/**
 * One chip of the credit payment schedule's filter: a year that has payments. The label shown is
 * the year.
 */
public final class ChipItem {
    private final int year;

    public ChipItem(int year) {
        this.year = year;
    }

    public final int getYear() {
        return this.year;
    }

    /** What the chip shows: the year. */
    public final int getLabel() {
        return this.year;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ChipItem && ((ChipItem) other).year == this.year);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.year);
    }

    @Override
    public String toString() {
        return "ChipItem(year=" + this.year + ")";
    }
}
