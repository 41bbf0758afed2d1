/*
 * Holds the integers firstIndex and pageSize, client and account ids, an optional date range, a
 * currency and a nested StatementExtendedFilter that carries an operation type. All fields except
 * ordering are set once in the constructor. ordering starts null and is set later through
 * withOrdering, which returns the same object so the call can follow construction directly.
 * BankAccountRequest carries one of these as its body.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

/**
 * beginDate, endDate and ordering are the only fields that may be null; hashCode gives each 0 in that case.
 */
public final class StatementRequestBody {

    /**
     * firstIndex and pageSize are plain ints with no range check. Zero or negative values are
     * stored as given.
     */
    private final int firstIndex;

    private final int pageSize;

    private final String clientId;

    private final String accountId;

    private final String beginDate;

    private final String endDate;

    private final String currency;

    private final StatementExtendedFilter extendedFilter;
    /** The order of the operations asked for ("-1" newest first, "1" oldest first), as the statement's filter holds it. */
    private String ordering;

    public StatementRequestBody(
            int firstIndex,
            int pageSize,
            String clientId,
            String accountId,
            String beginDate,
            String endDate,
            String currency,
            StatementExtendedFilter extendedFilter
    ) {
        // A null clientId, accountId, currency or extendedFilter throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(extendedFilter, "extendedFilter");
        this.firstIndex = firstIndex;
        this.pageSize = pageSize;
        this.clientId = clientId;
        this.accountId = accountId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.currency = currency;
        this.extendedFilter = extendedFilter;
    }

    /**
     * Mutates this instance and returns it, as in new StatementRequestBody(...).withOrdering("1").
     * Because ordering takes part in equals and hashCode, the call changes both results, and
     * passing null clears it.
     */
    public final StatementRequestBody withOrdering(String ordering) {
        this.ordering = ordering;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatementRequestBody)) return false;
        StatementRequestBody other = (StatementRequestBody) o;
        if (this.firstIndex != other.firstIndex) return false;
        if (this.pageSize != other.pageSize) return false;
        if (!Intrinsics.areEqual(this.clientId, other.clientId)) return false;
        if (!Intrinsics.areEqual(this.accountId, other.accountId)) return false;
        if (!Intrinsics.areEqual(this.beginDate, other.beginDate)) return false;
        if (!Intrinsics.areEqual(this.endDate, other.endDate)) return false;
        if (!Intrinsics.areEqual(this.currency, other.currency)) return false;
        if (!Intrinsics.areEqual(this.extendedFilter, other.extendedFilter)) return false;
        // extendedFilter is compared through its own equals, so two filters with the same
        // operationType match.
        if (!Intrinsics.areEqual(this.ordering, other.ordering)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based fold over the nine fields in declaration order. For example, firstIndex 0 and
        // pageSize 20 start at 0*31+20 = 20, then 20*31 plus the clientId hash.
        int i = Integer.hashCode(this.firstIndex) * 31 + Integer.hashCode(this.pageSize);
        i = i * 31 + this.clientId.hashCode();
        i = i * 31 + this.accountId.hashCode();
        i = i * 31;
        String beginDate = this.beginDate;
        i = i + (beginDate == null ? 0 : beginDate.hashCode());
        i = i * 31;
        String endDate = this.endDate;
        i = i + (endDate == null ? 0 : endDate.hashCode());
        i = i * 31 + this.currency.hashCode();
        i = i * 31;
        // Uses StatementExtendedFilter.hashCode, which is its operationType's hash, so hashing
        // agrees with the filter's equals.
        i = i + this.extendedFilter.hashCode();
        i = i * 31;
        String ordering = this.ordering;
        return i + (ordering == null ? 0 : ordering.hashCode());
    }

    @Override
    public String toString() {
        return "StatementRequestBody(firstIndex=" + this.firstIndex + ", pageSize=" + this.pageSize + ", clientId=" + this.clientId + ", accountId=" + this.accountId + ", beginDate=" + this.beginDate + ", endDate=" + this.endDate + ", currency=" + this.currency + ", extendedFilter=" + this.extendedFilter + ")";
    }

    /**
     * Nested value type wrapping one non-null operationType string, with equals and hashCode on
     * that string alone.
     */
    public static final class StatementExtendedFilter {

        private final String operationType;

        public StatementExtendedFilter(String operationType) {
            Intrinsics.checkNotNullParameter(operationType, "operationType");
            this.operationType = operationType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StatementExtendedFilter)) return false;
            StatementExtendedFilter other = (StatementExtendedFilter) o;
            if (!Intrinsics.areEqual(this.operationType, other.operationType)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.operationType.hashCode();
        }

        @Override
        public String toString() {
            // The printed label is StatementExtendedFilterRequestBody(operationType=...), which is
            // the text that shows up inside the outer toString.
            return "StatementExtendedFilterRequestBody(operationType=" + this.operationType + ")";
        }
    }
}
