/*
 * Holds an account id and an optional date range as one value, with equals and hashCode over all
 * three fields so that equal requests match or cache together. Only the account id is checked for
 * null.
 */
package api.request;

import java.util.Date;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * One account and a period, for the account's turnover and balance report.
 */
public final class AccountStatementRequest {
    private final String accountId;
    /**
     * This is the same Date object the caller passed in. Date is mutable, so changing it later
     * also changes this request's equals and hashCode.
     */
    private final Date startDate;
    private final Date endDate;

    public AccountStatementRequest(String accountId, Date startDate, Date endDate) {
        // Throws if accountId is null. Neither date gets this check, so either end of the range
        // may be left open.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final String getAccountId() {
        return this.accountId;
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
        if (!(other instanceof AccountStatementRequest)) {
            return false;
        }
        AccountStatementRequest that = (AccountStatementRequest) other;
        return Intrinsics.areEqual(this.accountId, that.accountId) && Intrinsics.areEqual(this.startDate, that.startDate)
                && Intrinsics.areEqual(this.endDate, that.endDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountId, startDate, endDate);
    }

    @Override
    public String toString() {
        return "AccountStatementRequest(accountId=" + this.accountId + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ')';
    }
}
