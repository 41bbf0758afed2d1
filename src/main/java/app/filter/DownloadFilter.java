package app.filter;

import dates.DatePeriod;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the letters list asks the server for besides the folder: the period (open ends null), the
 * search text (empty: none), the sort column and order, and the page (offset and size).
 * Kotlin data class.
 */
public final class DownloadFilter {
    /** Letters are listed newest first: by their date column, descending. */
    public static final String SORT_BY_DATE = "DATE_DOC";

    private final DatePeriod period;
    private final String searchText;
    private final String sortField;
    private final boolean sortDirection;
    private final int offset;
    private final int limit;

    public DownloadFilter(DatePeriod period, String searchText, String sortField, boolean sortDirection, int offset, int limit) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(sortField, "sortField");
        this.period = period;
        this.searchText = searchText;
        this.sortField = sortField;
        this.sortDirection = sortDirection;
        this.offset = offset;
        this.limit = limit;
    }

    public final DatePeriod getPeriod() {
        return this.period;
    }

    public final String getSearchText() {
        return this.searchText;
    }

    public final String getSortField() {
        return this.sortField;
    }

    /** True: descending. */
    public final boolean getSortDirection() {
        return this.sortDirection;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getLimit() {
        return this.limit;
    }

    /** The same filter for the page starting at offset. */
    public final DownloadFilter withOffset(int offset) {
        return new DownloadFilter(this.period, this.searchText, this.sortField, this.sortDirection, offset, this.limit);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadFilter)) {
            return false;
        }
        DownloadFilter that = (DownloadFilter) other;
        return this.period.equals(that.period) && this.searchText.equals(that.searchText) && this.sortField.equals(that.sortField)
                && this.sortDirection == that.sortDirection && this.offset == that.offset && this.limit == that.limit;
    }

    @Override
    public int hashCode() {
        return ((((this.period.hashCode() * 31 + this.searchText.hashCode()) * 31 + this.sortField.hashCode()) * 31
                + Boolean.hashCode(this.sortDirection)) * 31 + this.offset) * 31 + this.limit;
    }

    @Override
    public String toString() {
        return "DownloadFilter(period=" + this.period + ", searchText=" + this.searchText + ", sortField=" + this.sortField
                + ", sortDirection=" + this.sortDirection + ", offset=" + this.offset + ", limit=" + this.limit + ")";
    }
}
