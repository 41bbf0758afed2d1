/*
 * Holds two paging numbers as a value: the number of the first page and how many items a page
 * holds, compared, hashed and printed field by field.
 */
package app.paging;

/**
 * Paging settings: the number of the first page and the number of items per page.
 */
public final class PageStoreConfig {
    private final int initialPage;
    private final int pageSize;

    public PageStoreConfig(int initialPage, int pageSize) {
        // No range check: zero or negative numbers are stored as given.
        this.initialPage = initialPage;
        this.pageSize = pageSize;
    }

    public final int getInitialPage() {
        return this.initialPage;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageStoreConfig)) {
            return false;
        }
        PageStoreConfig that = (PageStoreConfig) other;
        return this.initialPage == that.initialPage && this.pageSize == that.pageSize;
    }

    public int hashCode() {
        // Integer.hashCode(x) is x, so this is 31*initialPage + pageSize; e.g. (0, 20) gives 20
        // and (1, 20) gives 51.
        return (Integer.hashCode(this.initialPage) * 31) + Integer.hashCode(this.pageSize);
    }

    public String toString() {
        return "PageStoreConfig(initialPage=" + this.initialPage + ", pageSize=" + this.pageSize + ")";
    }
}
