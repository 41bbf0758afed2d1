/*
 * Coordinates paged loading for a RecyclerView. A scroll-end trigger or refresh asks for a page by
 * offset and size through loadPageListener, and the caller reports results through onPageLoaded or
 * onPagesLoaded. The PageStore merges the results, and the full list is pushed to onListChanged.
 * isInvalid marks a refresh whose first result has not arrived yet. While it is set, scroll-driven
 * loads are skipped, and the next result first drops every stored page.
 */
package app.paging;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

public final class PagedListController<T> {

    public static final Companion Companion = new Companion(null);
    public static final int PAGE_THRESHOLD = 8;
    private final PageStoreConfig config;
    private final PageStore<T> pageStore;
    private final ScrollEndTrigger endScrollListener;
    /**
     * Set by refresh; cleared by a scroll-end request, an arriving result or onLoadFailed.
     */
    private boolean isInvalid;
    private boolean isLastPage;
    private Function2<? super Integer, ? super Integer, Unit> loadPageListener;
    private Function1<? super List<? extends T>, Unit> onListChanged;
    private final Function2<Integer, Integer, Unit> onRangeChanged;
    private int pageSize;

    public PagedListController(int pageSize) {
        this.config = new PageStoreConfig(0, pageSize);
        // No-op defaults mean dispatching or notifying before the setters are called does nothing
        // instead of failing.
        this.loadPageListener = PagedListController::ignorePageRequest;
        this.onListChanged = PagedListController::ignoreListChange;
        this.pageStore = new PageStore<>(this.config);
        this.pageSize = this.config.getPageSize();
        // requestPage logs the offset and size and then calls whatever loadPageListener is
        // current, so a listener set later is still used.
        this.onRangeChanged = (offset, size) -> requestPage(this, (int) offset, (int) size);
        this.endScrollListener = new ScrollEndTrigger(() -> onScrollEnd(this));
    }

    private static final Unit requestPage(PagedListController controller, int offset, int size) {
        ErrorLogger.log(controller, "Загрузка страницы: смещение: " + offset + ", размер страницы: " + size, null, 2, null);
        controller.loadPageListener.invoke(offset, size);
        return Unit.INSTANCE;
    }

    /**
     * With isReset false this returns early while a refresh is pending. Otherwise it requests the
     * page at getMaxItems with the configured size, then stores isReset in isInvalid. With an
     * initial page of 0 a refresh requests offset 0; after pages 0 and 1 of size 20, a scroll-end
     * call requests offset 40.
     */
    private final void dispatchLoading(boolean isReset) {
        if (this.isInvalid != isReset && !isReset) {
            return;
        }
        this.onRangeChanged.invoke(this.pageStore.getMaxItems(), this.pageStore.getConfig().getPageSize());
        this.isInvalid = isReset;
    }

    private static final Unit ignorePageRequest(int offset, int size) {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreListChange(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return Unit.INSTANCE;
    }

    private final void notifyListChanged(List<? extends T> currentList) {
        this.onListChanged.invoke(currentList);
    }

    private final void resetState() {
        this.isLastPage = false;
        this.endScrollListener.reset();
        this.pageStore.reset();
        this.pageStore.clear();
    }

    private static final Unit onScrollEnd(PagedListController controller) {
        controller.maybeLoadNextPage();
        return Unit.INSTANCE;
    }

    public final void addItem(T item) {
        // Listeners get the stored items plus this item, but the page store itself is not changed.
        notifyListChanged(CollectionsKt.plus((Collection<? extends T>) this.pageStore.getAllItems(), item));
    }

    public final PageStore<T> getPageStore() {
        return this.pageStore;
    }

    public final void attachTo(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The trigger gets the page size before it is registered, so the first scroll event
        // already sees it.
        this.endScrollListener.setPageSize(this.pageSize);
        recyclerView.addOnScrollListener(this.endScrollListener);
    }

    public final void notifyCurrent() {
        notifyListChanged(this.pageStore.getAllItems());
    }

    public final boolean isEndReached() {
        return this.isLastPage;
    }

    public final void maybeLoadNextPage() {
        dispatchLoading(false);
    }

    public final void refresh() {
        resetState();
        dispatchLoading(true);
    }

    public final void clearPages() {
        resetState();
        this.pageStore.clear();
    }

    public final void setLoadPageListener(Function2<? super Integer, ? super Integer, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.loadPageListener = function2;
    }

    public final void setOnListChanged(Function1<? super List<? extends T>, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onListChanged = function1;
    }

    public final List<T> onPageLoaded(int offset, List<? extends T> pageData, boolean isLastPage) {
        Intrinsics.checkNotNullParameter(pageData, "pageData");
        // A result that arrives after a refresh first drops all previously stored pages.
        if (this.isInvalid) {
            clearPages();
        }
        this.isInvalid = false;
        // The end is reached when the page is empty, shorter than the page size, or flagged as
        // last. With a page size of 20, a page of 13 items stops further loading.
        if (pageData.isEmpty() ? true : pageData.size() < this.pageStore.getConfig().getPageSize() || isLastPage) {
            this.isLastPage = true;
            this.endScrollListener.setEndReached(true);
        }
        // Integer division turns the offset back into a page number: offset 40 with size 20 gives
        // page 2.
        int page = offset / this.pageStore.getConfig().getPageSize();
        this.pageStore.addPage(page, pageData);
        List newList = this.pageStore.getAllItems();
        notifyListChanged(newList);

        return newList;
    }

    public final void onPagesLoaded(List<? extends List<? extends T>> pageData) {
        Intrinsics.checkNotNullParameter(pageData, "pageData");
        if (this.isInvalid) {
            clearPages();
        }
        this.isInvalid = false;
        // All stored pages are replaced: each list in pageData becomes the page at its index,
        // starting at 0.
        this.pageStore.clear();
        int pageIndex = 0;
        for (Object item : pageData) {
            int nextIndex = pageIndex + 1;
            if (pageIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            List page = (List) item;
            this.pageStore.addPage(pageIndex, page);
            pageIndex = nextIndex;
        }
        List checkedList = CollectionsKt.lastOrNull(pageData);
        // Only the last list is checked. No lists at all, an empty last list, or a last list
        // shorter than the page size marks the end.
        if (checkedList == null || checkedList.isEmpty() ? true : checkedList.size() < this.pageStore.getConfig().getPageSize()) {
            this.isLastPage = true;
            this.endScrollListener.setEndReached(true);
        }
        notifyListChanged(this.pageStore.getAllItems());
    }

    /** The pages loaded so far (their items, whether there are none). */
    public final PageStore<T> getState() {
        return this.pageStore;
    }

    /** A loaded page (asked at offset): onPageLoaded under the name page-numbered callers use. */
    public final List<T> setPage(int offset, List<? extends T> pageData, boolean isLastPage) {
        return onPageLoaded(offset, pageData, isLastPage);
    }

    /** A row (e.g. a loading row) shown after the loaded items until the next change of the list. */
    public final void addFooter(T item) {
        addItem(item);
    }

    /** A page could not be loaded: the pages loaded so far are shown again, without footer. */
    public final void onLoadFailed() {
        // Clearing the flag lets the next scroll-end call request a page again after a failed
        // refresh.
        this.isInvalid = false;
        notifyCurrent();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
