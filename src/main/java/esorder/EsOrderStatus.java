package esorder;

import kotlin.jvm.internal.Intrinsics;

/**
 * The status line of a signature key order in the employee's list of keys and orders: its text
 * and colour (an ARGB int), and the order's place in time, by which the list shows the newest
 * orders first.
 */
public final class EsOrderStatus {
    private final String name;
    private final int color;
    private final Long date;

    /**
     * @param date when the order was made, as a number that grows with time; the employee keys
     *             answer carries no order date, so its order document id (ids are given in
     *             turn) stands for it; null when unknown (such orders sort last)
     */
    public EsOrderStatus(String name, int color, Long date) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.color = color;
        this.date = date;
    }

    public final String getName() {
        return this.name;
    }

    public final int getColor() {
        return this.color;
    }

    public final Long getDate() {
        return this.date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EsOrderStatus)) {
            return false;
        }
        EsOrderStatus that = (EsOrderStatus) other;
        return this.name.equals(that.name) && this.color == that.color && Intrinsics.areEqual(this.date, that.date);
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31 + Integer.hashCode(this.color)) * 31 + (this.date == null ? 0 : this.date.hashCode());
    }

    @Override
    public String toString() {
        return "EsOrderStatus(name=" + this.name + ", color=" + this.color + ", date=" + this.date + ")";
    }
}
