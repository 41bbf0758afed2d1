package app.paging;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The state of a searchable paged list: the search query, the page size and the current page (0 for
 * the first). A Kotlin data class: copy's mask bits 1, 2, 4 keep the query, page size and page of
 * the state given.
 */
public final class PageState {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_PAGE_SIZE = 20;

    private final String query;
    private final int pageSize;
    private final int page;

    public PageState(String query, int pageSize, int page) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        this.pageSize = pageSize;
        this.page = page;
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

    public final PageState copy(String query, int pageSize, int page) {
        return new PageState(query, pageSize, page);
    }

    public static PageState copy(PageState state, String query, int pageSize, int page, int mask, Object marker) {
        if ((mask & 1) != 0) {
            query = state.query;
        }
        if ((mask & 2) != 0) {
            pageSize = state.pageSize;
        }
        if ((mask & 4) != 0) {
            page = state.page;
        }
        return state.copy(query, pageSize, page);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageState)) {
            return false;
        }
        PageState state = (PageState) other;
        return this.query.equals(state.query) && this.pageSize == state.pageSize && this.page == state.page;
    }

    @Override
    public int hashCode() {
        return (((this.query.hashCode() * 31) + this.pageSize) * 31) + this.page;
    }

    @Override
    public String toString() {
        return "PageState(query=" + this.query + ", pageSize=" + this.pageSize + ", page=" + this.page + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** An empty query on the first page. */
        public final PageState initial() {
            return new PageState("", DEFAULT_PAGE_SIZE, 0);
        }

        /** The query a list starts from: the same as initial(). */
        public final PageState defaultQuery() {
            return initial();
        }
    }
}
