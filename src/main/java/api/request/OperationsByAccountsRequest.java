/*
 * Bundles a list of account ids with a start and end date as a value whose equality and hash cover
 * all three fields.
 */
package api.request;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Some accounts and a period, for the monthly totals of their operations.
 */
public final class OperationsByAccountsRequest {
    /**
     * Kept as passed, not copied, so changing the list later changes equals and hashCode; order
     * matters to equality because List.equals compares element by element.
     */
    private final List<String> accountIds;
    private final Date startDate;
    /**
     * Like startDate, a mutable Date held by reference.
     */
    private final Date endDate;

    public OperationsByAccountsRequest(List<String> accountIds, Date startDate, Date endDate) {
        // Only the account list must be non-null; either date may be null, and an empty list
        // passes the check.
        Intrinsics.checkNotNullParameter(accountIds, "accountIds");
        this.accountIds = accountIds;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final List<String> getAccountIds() {
        return this.accountIds;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationsByAccountsRequest)) {
            return false;
        }
        OperationsByAccountsRequest that = (OperationsByAccountsRequest) other;
        return Intrinsics.areEqual(this.accountIds, that.accountIds) && Intrinsics.areEqual(this.startDate, that.startDate)
                && Intrinsics.areEqual(this.endDate, that.endDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountIds, startDate, endDate);
    }

    @Override
    public String toString() {
        return "OperationsByAccountsRequest(accountIds=" + this.accountIds + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ')';
    }
}
