/*
 * Carries every parameter of one account statement request as an immutable value, read both
 * through its own getters and through the MediaSource interface. A new page or a changed period is
 * made with copy or copy$default instead of by changing fields. equals and hashCode cover all ten
 * fields, so two requests that differ only in page are different values. Companion.createDefault
 * builds the starting request.
 */
package filter;

import dates.DatePeriod;
import format.DateFormatter;
import format.DocumentFormat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import media.MediaSource;

/**
 * The account statement screen's filter (app.operations.OperationsPresenter): the operation type it
 * is narrowed to ("" = all), the period, the file format of an export, whether the bank flagged the
 * statement's access, the client and account it is asked for, the account number, the sort order
 * ("-1" descending, "1" ascending, "" none), the page asked for (the paging controller's offset; 1
 * for the first page) and the page size. A Kotlin data class (copy$default masks follow the field
 * order).
 */
public final class OperationsFilter implements MediaSource {
    /**
     * Built through the marker constructor, as Kotlin companions are; the marker is ignored.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Page size of the default filter; createDefault passes it as pageSize and getLimit returns
     * it.
     */
    public static final int DEFAULT_PAGE_SIZE = 20;

    private final String operationType;
    private final DatePeriod dates;
    private final DocumentFormat format;
    private final boolean accessFlag;
    private final String clientId;
    private final String accountId;
    private final String accountNumber;
    private final String ordering;
    private final int page;
    private final int pageSize;

    public OperationsFilter(String operationType, DatePeriod dates, DocumentFormat format, boolean accessFlag, String clientId,
                            String accountId, String accountNumber, String ordering, int page, int pageSize) {
        // Every reference argument must be non-null: Intrinsics throws before any field is set if
        // one is null, while the boolean and ints need no check.
        Intrinsics.checkNotNullParameter(operationType, "operationType");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(ordering, "ordering");
        this.operationType = operationType;
        this.dates = dates;
        this.format = format;
        this.accessFlag = accessFlag;
        this.clientId = clientId;
        this.accountId = accountId;
        this.accountNumber = accountNumber;
        this.ordering = ordering;
        this.page = page;
        this.pageSize = pageSize;
    }

    public final String getOperationType() {
        return this.operationType;
    }

    public final DatePeriod getDates() {
        return this.dates;
    }

    @Override
    public DatePeriod getPeriod() {
        return this.dates;
    }

    @Override
    public DocumentFormat getFormat() {
        return this.format;
    }

    public final boolean getAccessFlag() {
        return this.accessFlag;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getOrdering() {
        return this.ordering;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    /** The first page is asked as page 1 (index 0); later pages carry the controller's offset. */
    @Override
    public int getOffset() {
        // Pages 0 and 1 (and any negative page) all give offset 0; page 20 gives 20, passed
        // through unchanged.
        return this.page <= 1 ? 0 : this.page;
    }

    @Override
    public int getLimit() {
        // The limit is the page size, which is 20 for the default filter.
        return this.pageSize;
    }

    @Override
    public String getSortField() {
        return this.clientId;
    }

    @Override
    public String getSortDirection() {
        return this.accountId;
    }

    @Override
    public String getSearchText() {
        return this.accountNumber;
    }

    @Override
    public String getExtendedQuery() {
        return this.operationType;
    }

    public final OperationsFilter copy(String operationType, DatePeriod dates, DocumentFormat format, boolean accessFlag, String clientId,
                                       String accountId, String accountNumber, String ordering, int page, int pageSize) {
        // Returns a new instance each time and leaves the original unchanged.
        return new OperationsFilter(operationType, dates, format, accessFlag, clientId, accountId, accountNumber, ordering, page, pageSize);
    }

    public static OperationsFilter copy$default(OperationsFilter f, String operationType, DatePeriod dates, DocumentFormat format,
                                                boolean accessFlag, String clientId, String accountId, String accountNumber,
                                                String ordering, int page, int pageSize, int mask, Object marker) {
        // Each mask bit stands for one parameter in declaration order, from 1 for operationType up
        // to 512 for pageSize, and a set bit keeps this filter's value. For example, mask 767
        // (1023 minus 256) keeps every field except page, so only the passed page is used.
        return f.copy((mask & 1) != 0 ? f.operationType : operationType, (mask & 2) != 0 ? f.dates : dates,
                (mask & 4) != 0 ? f.format : format, (mask & 8) != 0 ? f.accessFlag : accessFlag,
                (mask & 16) != 0 ? f.clientId : clientId, (mask & 32) != 0 ? f.accountId : accountId,
                (mask & 64) != 0 ? f.accountNumber : accountNumber, (mask & 128) != 0 ? f.ordering : ordering,
                (mask & 256) != 0 ? f.page : page, (mask & 512) != 0 ? f.pageSize : pageSize);
    }

    @Override
    public String toString() {
        return "OperationsFilter(operationType=" + operationType + ", dates=" + dates + ", format=" + format + ", accessFlag=" + accessFlag
                + ", clientId=" + clientId + ", accountId=" + accountId + ", accountNumber=" + accountNumber + ", ordering=" + ordering
                + ", page=" + page + ", pageSize=" + pageSize + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with factor 31, over the same fields equals
        // compares, so equal filters get equal hashes.
        int h = operationType.hashCode();
        h = h * 31 + dates.hashCode();
        h = h * 31 + format.hashCode();
        h = h * 31 + Boolean.hashCode(accessFlag);
        h = h * 31 + clientId.hashCode();
        h = h * 31 + accountId.hashCode();
        h = h * 31 + accountNumber.hashCode();
        h = h * 31 + ordering.hashCode();
        h = h * 31 + Integer.hashCode(page);
        return h * 31 + Integer.hashCode(pageSize);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationsFilter)) {
            return false;
        }
        OperationsFilter o = (OperationsFilter) other;
        // format is compared by reference; the other fields use null-aware equality or plain value
        // comparison.
        return Intrinsics.areEqual(operationType, o.operationType) && Intrinsics.areEqual(dates, o.dates) && format == o.format
                && accessFlag == o.accessFlag && Intrinsics.areEqual(clientId, o.clientId) && Intrinsics.areEqual(accountId, o.accountId)
                && Intrinsics.areEqual(accountNumber, o.accountNumber) && Intrinsics.areEqual(ordering, o.ordering) && page == o.page
                && pageSize == o.pageSize;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The only way the companion is built, from the static field above.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** All operations of this month (today included), newest first, as a PDF; the first page of 20. */
        public final OperationsFilter createDefault() {
            // The period runs from the first of the current month to today, with today taken from
            // DateFormatter.today().
            DatePeriod month = FilterType.CurrentMonth.INSTANCE.getDatePeriod(DateFormatter.INSTANCE.today());
            // Empty operation type, client, account and account number; access flag off; page 1,
            // so getOffset gives 0.
            return new OperationsFilter("", month, DocumentFormat.PDF, false, "", "", "", "-1", 1, DEFAULT_PAGE_SIZE);
        }
    }
}
