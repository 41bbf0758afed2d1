/*
 * Keeps loaded pages of items keyed by page number and exposes them as one flat list, sorted by
 * page number whatever order the pages arrived in. currentPage holds the number after the last
 * page added, and getMaxItems turns it into the item offset for the next request. The field named
 * pageSize holds the config's initial page; adding that page clears every stored page first.
 */
package app.paging;

import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PageStore<T> {

    private final PageStoreConfig config;
    private int currentPage;
    private final int pageSize;
    /**
     * A TreeMap is used so that flattening its values gives the pages sorted by number.
     */
    private final TreeMap<Integer,List<T>> pages;

    public PageStore(PageStoreConfig pageStoreConfig) {
        Intrinsics.checkNotNullParameter(pageStoreConfig, "pageStoreConfig");
        this.config = pageStoreConfig;
        this.pageSize = pageStoreConfig.getInitialPage();
        this.currentPage = this.pageSize;
        this.pages = new TreeMap<>();
    }

    /** getAllItems under the name the payments list uses. */
    public final List<T> getItems() {
        return getAllItems();
    }

    public final List<T> getAllItems() {
        TreeMap<Integer, List<T>> pages = this.pages;
        Collection<List<T>> values = pages.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");

        return CollectionsKt.flatten((Iterable) values);
    }

    public final int getMaxItems() {
        // After pages 0 and 1 are added with a page size of 20, currentPage is 2 and this returns
        // 40.
        return this.currentPage * this.config.getPageSize();
    }

    public final PageStoreConfig getConfig() {
        return this.config;
    }

    public final boolean isEmpty() {
        return getAllItems().isEmpty();
    }

    /**
     * This only rewinds currentPage; the stored pages stay until clear is called.
     */
    public final void reset() {
        this.currentPage = this.pageSize;
    }

    public final void clear() {
        this.pages.clear();
    }

    /**
     * Any data already stored under the same page number is replaced. The whole flattened list is
     * returned.
     */
    public final List<T> addPage(int page, List<? extends T> pageData) {
        Intrinsics.checkNotNullParameter(pageData, "pageData");
        if (page == this.pageSize) {
            this.currentPage = page;
            this.pages.clear();
        }
        TreeMap<Integer, List<T>> treemap = this.pages;
        treemap.put(page, (List<T>) pageData);
        this.currentPage = page + 1;
        return getAllItems();
    }

    /**
     * Does nothing when no page is stored under that number. Otherwise the page is replaced by the
     * block's result, whose size may differ, and currentPage is left unchanged.
     */
    public final void updatePage(int page, Function1<? super List<? extends T>, ? extends List<? extends T>> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        List existingPage = this.pages.get(page);
        if (existingPage != null) {
            this.pages.put(page, (List) ((Function1) block).invoke(existingPage));
        }
    }
}
