/*
 * Holds an optional filter query: columns, statement, page size, offset and sorting, any of which
 * may be null. The no-argument constructor and the mask-based constructor both yield null parts.
 * copy builds a new request from five values, and copy$default lets a caller replace only some
 * parts while taking the rest from an existing request. equals and hashCode compare all five parts
 * null-safely, with lists compared element by element.
 */
package api.request;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of POST refs/{refName}/filter: the columns to return, a filter statement, the page size and
 * offset, and the sort columns. Every part is optional and is left out of the JSON when null.
 */
public final class RefsFilterRequest {
    private final List<String> columns;
    private final String statement;
    private final Integer size;
    private final Integer offset;
    /**
     * sorting is an untyped list, so its elements are compared and printed through their own
     * equals and toString.
     */
    private final List<?> sorting;

    public RefsFilterRequest(List<String> columns, String statement, Integer size, Integer offset, List<?> sorting) {
        this.columns = columns;
        this.statement = statement;
        this.size = size;
        this.offset = offset;
        this.sorting = sorting;
    }

    /** Kotlin default-argument form: each set bit of mask leaves that argument at null. */
    public RefsFilterRequest(List list, String str, Integer num, Integer num2, List list2, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is columns, 2 statement, 4 size, 8 offset and 16 sorting. For example, mask 6
        // (2|4) gives a request with columns, offset and sorting from the arguments and with
        // statement and size null.
        this((mask & 1) != 0 ? null : list, (mask & 2) != 0 ? null : str, (mask & 4) != 0 ? null : num, (mask & 8) != 0 ? null : num2, (mask & 16) != 0 ? null : list2);
    }

    public RefsFilterRequest() {
        this(null, null, null, null, null);
    }

    public final RefsFilterRequest copy(List<String> columns, String statement, Integer size, Integer offset, List<?> sorting) {
        return new RefsFilterRequest(columns, statement, size, offset, sorting);
    }

    /** Kotlin copy with defaults: each set bit of mask keeps that part of the given request. */
    public static RefsFilterRequest copy$default(RefsFilterRequest request, List list, String str, Integer num, Integer num2, List list2, int mask, Object marker) {
        // Uses the same bit order as the constructor. Mask 5 (1|4) keeps columns and size from
        // request and takes statement, offset and sorting from the arguments. request must be
        // non-null whenever any bit is set, since its fields are read.
        if ((mask & 1) != 0) {
            list = request.columns;
        }
        if ((mask & 2) != 0) {
            str = request.statement;
        }
        if ((mask & 4) != 0) {
            num = request.size;
        }
        if ((mask & 8) != 0) {
            num2 = request.offset;
        }
        if ((mask & 16) != 0) {
            list2 = request.sorting;
        }
        // The result is always a new object, and request itself is left unchanged.
        return request.copy(list, str, num, num2, list2);
    }

    public final List<String> getColumns() {
        return this.columns;
    }

    public final String getStatement() {
        return this.statement;
    }

    public final Integer getSize() {
        return this.size;
    }

    public final Integer getOffset() {
        return this.offset;
    }

    public final List<?> getSorting() {
        return this.sorting;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefsFilterRequest)) {
            return false;
        }
        RefsFilterRequest that = (RefsFilterRequest) other;
        return Intrinsics.areEqual(this.columns, that.columns)
                && Intrinsics.areEqual(this.statement, that.statement)
                && Intrinsics.areEqual(this.size, that.size)
                && Intrinsics.areEqual(this.offset, that.offset)
                && Intrinsics.areEqual(this.sorting, that.sorting);
    }

    @Override
    public int hashCode() {
        return Objects.hash(columns, statement, size, offset, sorting);
    }

    @Override
    public String toString() {
        return "RefsFilterRequest(columns=" + this.columns + ", statement=" + this.statement + ", size=" + this.size + ", offset=" + this.offset + ", sorting=" + this.sorting + ')';
    }
}
