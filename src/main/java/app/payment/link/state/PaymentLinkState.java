package app.payment.link.state;

import dates.DatePeriod;

import filter.FilterType;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The payment link list's filter and paging (a Kotlin data class): the period preset and its dates (either
 * may be open: null), the search query, the page size, the current page (0 for the first) and the sort order
 * (null: the server's). copy's mask bits 1, 2, 4, 8, 16, 32 keep those fields of the state given.
 */
public final class PaymentLinkState {
    public static final Companion Companion = new Companion(null);
    /** Rows per page of the list. */
    public static final int PAGE_SIZE = 20;
    private final FilterType periodType;
    private final DatePeriod dates;
    private final String query;
    private final int pageSize;
    private final int page;
    private final String ordering;

    public PaymentLinkState(FilterType periodType, DatePeriod dates, String query, int pageSize, int page, String ordering) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.periodType = periodType;
        this.dates = dates;
        this.query = query;
        this.pageSize = pageSize;
        this.page = page;
        this.ordering = ordering;
    }

    public final FilterType getPeriodType() {
        return this.periodType;
    }

    public final DatePeriod getDates() {
        return this.dates;
    }

    public final String getQuery() {
        return this.query;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getPage() {
        return this.page;
    }

    public final String getOrdering() {
        return this.ordering;
    }

    public final PaymentLinkState copy(FilterType periodType, DatePeriod dates, String query, int pageSize, int page, String ordering) {
        return new PaymentLinkState(periodType, dates, query, pageSize, page, ordering);
    }

    /** Kotlin's copy with default arguments: a set bit of mask keeps that field of state. */
    public static PaymentLinkState copy(PaymentLinkState state, FilterType periodType, DatePeriod dates, String query, int pageSize, int page, String ordering, int mask, Object marker) {
        if ((mask & 1) != 0) {
            periodType = state.periodType;
        }
        if ((mask & 2) != 0) {
            dates = state.dates;
        }
        if ((mask & 4) != 0) {
            query = state.query;
        }
        if ((mask & 8) != 0) {
            pageSize = state.pageSize;
        }
        if ((mask & 16) != 0) {
            page = state.page;
        }
        if ((mask & 32) != 0) {
            ordering = state.ordering;
        }
        return state.copy(periodType, dates, query, pageSize, page, ordering);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentLinkState)) {
            return false;
        }
        PaymentLinkState state = (PaymentLinkState) other;
        return Objects.equals(this.periodType, state.periodType) && Objects.equals(this.dates, state.dates)
                && this.query.equals(state.query) && this.pageSize == state.pageSize && this.page == state.page
                && Objects.equals(this.ordering, state.ordering);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.periodType, this.dates, this.query, this.pageSize, this.page, this.ordering);
    }

    @Override
    public String toString() {
        return "PaymentLinkState(periodType=" + this.periodType + ", dates=" + this.dates + ", query=" + this.query
                + ", pageSize=" + this.pageSize + ", page=" + this.page + ", ordering=" + this.ordering + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The whole period, no query, the first page. */
        public final PaymentLinkState initial() {
            return new PaymentLinkState(null, null, "", PAGE_SIZE, 0, null);
        }
    }
}
