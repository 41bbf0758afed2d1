package app.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scroll listener that asks for the next page when the user scrolls down to within half a page of
 * the end of the list. It asks once per list length, so repeated scroll events during one load do
 * not ask again; once the end is reached (no more pages) it stays silent until reset.
 */
public final class ScrollEndTrigger extends RecyclerView.OnScrollListener {
    private final Function0<Unit> onScrollEnd;
    private int pageSize = 1;
    private boolean endReached;
    private int triggeredAtCount = -1;

    public ScrollEndTrigger(Function0<Unit> onScrollEnd) {
        Intrinsics.checkNotNullParameter(onScrollEnd, "onScrollEnd");
        this.onScrollEnd = onScrollEnd;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setEndReached(boolean endReached) {
        this.endReached = endReached;
    }

    public final boolean isEndReached() {
        return this.endReached;
    }

    public final void reset() {
        this.endReached = false;
        this.triggeredAtCount = -1;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || this.endReached) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        int itemCount = manager.getItemCount();
        int lastVisible = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        int threshold = Math.max(1, this.pageSize / 2);
        if (itemCount != this.triggeredAtCount && lastVisible >= itemCount - threshold) {
            this.triggeredAtCount = itemCount;
            this.onScrollEnd.invoke();
        }
    }
}
