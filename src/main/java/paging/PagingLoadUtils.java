package paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Page-by-page loading of a list: keeps the rows loaded so far and, once attached to the list,
 * asks for the next page (onLoadMore) when the user scrolls within threshold rows of the end,
 * unless a page is loading or the last page was short (no more rows). getOffset is the index the
 * next page starts at.
 */
public final class PagingLoadUtils<T> {
    private final int pageSize;
    private final int threshold;
    private final Function0<Unit> onLoadMore;
    private final List<T> items = new ArrayList<>();
    private boolean loading;
    private boolean hasMore = true;

    public PagingLoadUtils(int pageSize, int threshold, Function0<Unit> onLoadMore) {
        Intrinsics.checkNotNullParameter(onLoadMore, "onLoadMore");
        this.pageSize = pageSize;
        this.threshold = threshold;
        this.onLoadMore = onLoadMore;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    /** Where the next page starts: the number of rows loaded. */
    public final int getOffset() {
        return this.items.size();
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final boolean hasMore() {
        return this.hasMore;
    }

    /** The rows loaded so far. */
    public final List<T> getItems() {
        return Collections.unmodifiableList(this.items);
    }

    /** Adds a loaded page; a page shorter than the page size is the last one. */
    public final List<T> addPage(List<? extends T> page) {
        Intrinsics.checkNotNullParameter(page, "page");
        this.items.addAll(page);
        this.hasMore = page.size() >= this.pageSize;
        this.loading = false;
        return getItems();
    }

    /** Forgets the loaded rows, to load again from the first page. */
    public final void reset() {
        this.items.clear();
        this.hasMore = true;
        this.loading = false;
    }

    public final void attach(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                Intrinsics.checkNotNullParameter(view, "recyclerView");
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                if (dy <= 0 || !(manager instanceof LinearLayoutManager) || loading || !hasMore) {
                    return;
                }
                int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                if (last >= manager.getItemCount() - 1 - threshold) {
                    loading = true;
                    onLoadMore.invoke();
                }
            }
        });
    }
}
