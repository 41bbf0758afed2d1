package search;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Search filter of the merchant customers list: the text typed in the search field (matched
 * against the customer's name, id and status). Immutable; withQuery gives a new filter.
 */
public final class CustomerFilter {
    public static final Companion Companion = new Companion(null);
    private final String query;

    public CustomerFilter(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    public final String getQuery() {
        return this.query;
    }

    public final CustomerFilter withQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return new CustomerFilter(query);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CustomerFilter && Intrinsics.areEqual(this.query, ((CustomerFilter) other).query));
    }

    @Override
    public int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public String toString() {
        return "CustomerFilter(query=" + this.query + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The filter with no query: the whole customer list of the merchant. */
        public final CustomerFilter empty() {
            return new CustomerFilter("");
        }
    }
}
