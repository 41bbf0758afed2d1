package app.share;

import kotlin.jvm.internal.Intrinsics;

/**
 * The signed-in employee's authority (term of office) for a client: when it ends and how many days
 * are left, as the client list gives them.
 */
public final class Authority {
    private final String endDate;
    private final int daysLeft;

    public Authority(String endDate, int daysLeft) {
        this.endDate = endDate;
        this.daysLeft = daysLeft;
    }

    /** The end date as the server wrote it; null when the authority has no end. */
    public final String getEndDate() {
        return this.endDate;
    }

    public final int getDaysLeft() {
        return this.daysLeft;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Authority)) {
            return false;
        }
        Authority that = (Authority) other;
        return Intrinsics.areEqual(this.endDate, that.endDate) && this.daysLeft == that.daysLeft;
    }

    @Override
    public int hashCode() {
        return (this.endDate == null ? 0 : this.endDate.hashCode()) * 31 + this.daysLeft;
    }

    @Override
    public String toString() {
        return "Authority(endDate=" + this.endDate + ", daysLeft=" + this.daysLeft + ")";
    }
}
