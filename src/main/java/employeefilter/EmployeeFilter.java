package employeefilter;

import android.os.Bundle;

import employeetype.EmployeeFilterType;

import filterparams.EmployeeFilterParams;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The employee list's filter: the category chosen (which employees, of the categories offered) and
 * the search text. A Kotlin data class; toArgs puts it in the arguments of the filter fragment.
 */
public final class EmployeeFilter {
    public static final String ARG_PARAMS = "ARG_EMPLOYEE_FILTER_PARAMS";
    public static final String ARG_QUERY = "ARG_EMPLOYEE_FILTER_QUERY";
    public static final Companion Companion = new Companion(null);
    private final EmployeeFilterParams params;
    private final String query;

    public EmployeeFilter(EmployeeFilterParams params, String query) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(query, "query");
        this.params = params;
        this.query = query;
    }

    public final EmployeeFilterParams getParams() {
        return this.params;
    }

    public final String getQuery() {
        return this.query;
    }

    /** The filter as fragment arguments: the category under ARG_PARAMS, the search text under ARG_QUERY. */
    public final Bundle toArgs() {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAMS, this.params);
        args.putString(ARG_QUERY, this.query);
        return args;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmployeeFilter)) {
            return false;
        }
        EmployeeFilter that = (EmployeeFilter) other;
        return Intrinsics.areEqual(this.params, that.params) && Intrinsics.areEqual(this.query, that.query);
    }

    @Override
    public int hashCode() {
        return (this.params.hashCode() * 31) + this.query.hashCode();
    }

    @Override
    public String toString() {
        return "EmployeeFilter(params=" + this.params + ", query=" + this.query + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** All employees, every category offered, no search text. */
        public final EmployeeFilter createDefault() {
            return new EmployeeFilter(new EmployeeFilterParams(EmployeeFilterType.ALL, ArraysKt.toList(EmployeeFilterType.values())), "");
        }
    }
}
