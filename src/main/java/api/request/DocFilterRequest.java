/*
 * Holds the criteria of a document list query as a value with final fields and Kotlin data-class
 * behaviour: a full constructor, a mask-driven default constructor, getters, and equals, hashCode
 * and toString over all ten fields. Callers fill in only the parts they need, and the nested
 * PaymentRequestParam carries each sort entry. The statuses array is compared, hashed and printed
 * by its contents, while every other field goes through its own equals, so two requests built from
 * equal values match.
 */
package api.request;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of POST docs/{type}/filter: the document statuses (or field codes) to match, a filter
 * expression, an optional period, the paging window and the sort order. Unset parts stay null;
 * offset defaults to 0.
 */
public final class DocFilterRequest {
    private final Integer id;
    /**
     * Stored and returned as the same array the caller passed, so changing its elements afterwards
     * changes what equals and hashCode report.
     */
    private final Integer[] statuses;
    private final String filter;
    private final String dateFrom;
    private final String dateTo;
    private final String search;
    /**
     * Primitive, so it is never null; the default constructor puts 0 here when bit 64 of the mask
     * is set.
     */
    private final int offset;
    private final Integer limit;
    /**
     * Compared with List.equals, so the order of the sort entries matters to equality.
     */
    private final List<PaymentRequestParam> sort;
    /** A yes/no option of the list (the important-letters query sends false); null: not sent. */
    private final Boolean flag;

    /** One sort entry: a column code and whether to sort on it in descending order. */
    public static final class PaymentRequestParam {
        private final String code;
        private final boolean descending;

        /**
         * Fails fast on a null code; descending is primitive and needs no check.
         */
        public PaymentRequestParam(String code, boolean descending) {
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
            this.descending = descending;
        }

        public final String getCode() {
            return this.code;
        }

        public final boolean getDescending() {
            return this.descending;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentRequestParam)) {
                return false;
            }
            PaymentRequestParam that = (PaymentRequestParam) other;
            return Intrinsics.areEqual(this.code, that.code) && this.descending == that.descending;
        }

        @Override
        public int hashCode() {
            // Boxes descending to a Boolean and mixes it with code, the same two fields equals
            // compares.
            return Objects.hash(code, descending);
        }

        @Override
        public String toString() {
            return "PaymentRequestParam(code=" + this.code + ", descending=" + this.descending + ')';
        }
    }

    public DocFilterRequest(Integer id, Integer[] statuses, String filter, String dateFrom, String dateTo, String search, int offset, Integer limit, List<PaymentRequestParam> sort, Boolean flag) {
        this.id = id;
        this.statuses = statuses;
        this.filter = filter;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.search = search;
        this.offset = offset;
        this.limit = limit;
        this.sort = sort;
        this.flag = flag;
    }

    /** Kotlin default-argument form: each set bit of mask leaves that argument at its default. */
    public DocFilterRequest(Integer id, Integer[] statuses, String filter, String dateFrom, String dateTo, String search, int offset, Integer limit, List list, Boolean flag, int mask, DefaultConstructorMarker marker) {
        // Each of the ten arguments owns one bit, from 1 for id up to 512 for flag, and a set bit
        // replaces the passed value with null, or with 0 for offset. For example, mask 192 (64 +
        // 128) gives offset 0 and limit null and keeps the other eight arguments as passed.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : statuses, (mask & 4) != 0 ? null : filter,
                (mask & 8) != 0 ? null : dateFrom, (mask & 16) != 0 ? null : dateTo, (mask & 32) != 0 ? null : search,
                (mask & 64) != 0 ? 0 : offset, (mask & 128) != 0 ? null : limit, (mask & 256) != 0 ? null : list,
                (mask & 512) != 0 ? null : flag);
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer[] getStatuses() {
        return this.statuses;
    }

    public final String getFilter() {
        return this.filter;
    }

    public final String getDateFrom() {
        return this.dateFrom;
    }

    public final String getDateTo() {
        return this.dateTo;
    }

    public final String getSearch() {
        return this.search;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final Integer getLimit() {
        return this.limit;
    }

    public final List<PaymentRequestParam> getSort() {
        return this.sort;
    }

    public final Boolean getFlag() {
        return this.flag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocFilterRequest)) {
            return false;
        }
        DocFilterRequest that = (DocFilterRequest) other;
        // Arrays.equals compares statuses element by element and counts two null arrays as equal;
        // the other object fields use the null-safe Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, that.id) && Arrays.equals(this.statuses, that.statuses)
                && Intrinsics.areEqual(this.filter, that.filter) && Intrinsics.areEqual(this.dateFrom, that.dateFrom)
                && Intrinsics.areEqual(this.dateTo, that.dateTo) && Intrinsics.areEqual(this.search, that.search)
                && this.offset == that.offset && Intrinsics.areEqual(this.limit, that.limit)
                && Intrinsics.areEqual(this.sort, that.sort) && Intrinsics.areEqual(this.flag, that.flag);
    }

    @Override
    public int hashCode() {
        // Hashes statuses by content with Arrays.hashCode, so the result agrees with the
        // element-wise comparison in equals.
        return Objects.hash(id, Arrays.hashCode(statuses), filter, dateFrom, dateTo, search, offset, limit, sort, flag);
    }

    @Override
    public String toString() {
        // Arrays.toString prints the elements of statuses, or "null" for a missing array, instead
        // of the array's identity.
        return "DocFilterRequest(id=" + this.id + ", statuses=" + Arrays.toString(this.statuses) + ", filter=" + this.filter + ", dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ", search=" + this.search + ", offset=" + this.offset + ", limit=" + this.limit + ", sort=" + this.sort + ", flag=" + this.flag + ')';
    }
}
