/*
 * Holds the immutable body of an operations-summary query: a required list of account ids and two
 * optional date strings. The constructor rejects only a null account list, while either date may
 * be null. equals, hashCode and toString all read the same three fields, so two requests with
 * equal lists and equal or both-null dates behave as the same map key.
 */
package api.request;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of POST weblite/opersSummary: the accounts and the period (dates as the server formats
 * them) whose monthly operation totals are asked for.
 */
public final class OperationsSummaryRequest {
    private final List<String> accountIds;
    private final String dateFrom;
    private final String dateTo;

    public OperationsSummaryRequest(List<String> accountIds, String dateFrom, String dateTo) {
        Intrinsics.checkNotNullParameter(accountIds, "accountIds");
        // The list reference is kept as given, so later changes the caller makes to that list also
        // show up in equals, hashCode and toString here.
        this.accountIds = accountIds;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    public final List<String> getAccountIds() {
        return this.accountIds;
    }

    public final String getDateFrom() {
        return this.dateFrom;
    }

    public final String getDateTo() {
        return this.dateTo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationsSummaryRequest)) {
            return false;
        }
        OperationsSummaryRequest that = (OperationsSummaryRequest) other;
        return Intrinsics.areEqual(this.accountIds, that.accountIds) && Intrinsics.areEqual(this.dateFrom, that.dateFrom)
                && Intrinsics.areEqual(this.dateTo, that.dateTo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountIds, dateFrom, dateTo);
    }

    @Override
    public String toString() {
        return "OperationsSummaryRequest(accountIds=" + this.accountIds + ", dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ')';
    }
}
