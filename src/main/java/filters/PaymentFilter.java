package filters;

import dates.DatePeriod;

import filter.FilterType;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The payments list filter (data class): the period preset and its dates, the chosen category,
 * the search query, the page index and the page size. getOffset is the number of rows before the
 * page (page * pageSize), what the list request skips.
 */
public final class PaymentFilter {
    public static final Companion Companion = new Companion(null);

    /** Rows per page of the payments list. */
    public static final int PAGE_SIZE = 20;

    private final FilterType periodType;
    private final DatePeriod period;
    private final FilterCategory category;
    private final String query;
    private final int page;
    private final int pageSize;

    public PaymentFilter(FilterType periodType, DatePeriod period, FilterCategory category, String query, int page, int pageSize) {
        Intrinsics.checkNotNullParameter(periodType, "periodType");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(query, "query");
        this.periodType = periodType;
        this.period = period;
        this.category = category;
        this.query = query;
        this.page = page;
        this.pageSize = pageSize;
    }

    public final FilterType getPeriodType() {
        return this.periodType;
    }

    public final DatePeriod getPeriod() {
        return this.period;
    }

    /** May be null (all categories). */
    public final FilterCategory getCategory() {
        return this.category;
    }

    public final String getQuery() {
        return this.query;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    /** Rows before this page: page 2 of 20 gives 40. */
    public final int getOffset() {
        return this.page * this.pageSize;
    }

    public final PaymentFilter copy(FilterType periodType, DatePeriod period, FilterCategory category, String query, int page, int pageSize) {
        return new PaymentFilter(periodType, period, category, query, page, pageSize);
    }

    /** copy with defaults: each bit of mask set keeps this filter's value for that argument. */
    public static /* synthetic */ PaymentFilter copy$default(PaymentFilter filter, FilterType periodType, DatePeriod period, FilterCategory category, String query, int page, int pageSize, int mask, Object marker) {
        if ((mask & 1) != 0) {
            periodType = filter.periodType;
        }
        if ((mask & 2) != 0) {
            period = filter.period;
        }
        if ((mask & 4) != 0) {
            category = filter.category;
        }
        if ((mask & 8) != 0) {
            query = filter.query;
        }
        if ((mask & 16) != 0) {
            page = filter.page;
        }
        if ((mask & 32) != 0) {
            pageSize = filter.pageSize;
        }
        return filter.copy(periodType, period, category, query, page, pageSize);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentFilter)) {
            return false;
        }
        PaymentFilter that = (PaymentFilter) other;
        return Intrinsics.areEqual(this.periodType, that.periodType) && Intrinsics.areEqual(this.period, that.period)
                && Intrinsics.areEqual(this.category, that.category) && Intrinsics.areEqual(this.query, that.query)
                && this.page == that.page && this.pageSize == that.pageSize;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.periodType, this.period, this.category, this.query, this.page, this.pageSize);
    }

    @Override
    public String toString() {
        return "PaymentFilter(periodType=" + this.periodType + ", period=" + this.period + ", category=" + this.category + ", query=" + this.query + ", page=" + this.page + ", pageSize=" + this.pageSize + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** No period limit, no category, no query, the first page. */
        public final PaymentFilter getDefault() {
            return new PaymentFilter(FilterType.Preset.DEFAULT, FilterType.Preset.DEFAULT.getDatePeriod(null), null, "", 0, PAGE_SIZE);
        }
    }
}
