/*
 * Asks for more data when a list laid out by a LinearLayoutManager is near its first rows.
 * onEndAction receives a completion callback. isLoading stays true from the request until that
 * callback runs, so no second request can start in between. The layout manager is looked up on the
 * first scroll event and then cached. Zero-distance onScrolled calls, which RecyclerView makes
 * after a layout, can also trigger a load.
 */
package app.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public static final Companion Companion = new Companion(null);
    public static final int VISIBLE_THRESHOLD = 8;
    /**
     * The caller must run the callback it receives once a load ends, whether it succeeded or
     * failed; otherwise isLoading stays true and no further load starts.
     */
    private final Function1<Function0<Unit>, Unit> onEndAction;
    private boolean isLoading;
    private LinearLayoutManager layoutManager;

    public EndlessScrollListener(Function1<? super Function0<Unit>, Unit> onEndAction) {
        super();
        Intrinsics.checkNotNullParameter(onEndAction, "onEndAction");
        this.onEndAction = (Function1<Function0<Unit>, Unit>) (Function1) onEndAction;
    }

    /**
     * Caches the manager on first use. It throws IllegalStateException when the RecyclerView's
     * manager is missing or is not a LinearLayoutManager.
     */
    private final void ensureLayoutManager(RecyclerView recyclerView) {
        if (this.layoutManager == null) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            this.layoutManager = manager instanceof LinearLayoutManager ? (LinearLayoutManager) manager : null;
            if (this.layoutManager == null) {
                throw new IllegalStateException("LayoutManager должен наследоваться от LinearLayoutManager");
            }
        }
    }

    private static final Unit finishLoading(EndlessScrollListener listener) {
        listener.isLoading = false;
        return Unit.INSTANCE;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        ensureLayoutManager(recyclerView);
        // Only scrolling up (or no vertical movement) near the start of the list triggers loading.
        if (dy > 0) {
            return;
        }
        LinearLayoutManager layoutManager = this.layoutManager;
        // ensureLayoutManager has already set the field; this branch only satisfies the check on
        // the nullable field.
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            layoutManager = null;
        }
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // A load starts when the first visible row is at position 10 or earlier: position 3
        // triggers and 11 does not. An empty list reports -1, which also triggers.
        if (this.isLoading
                || firstVisibleItem > 10) {
            return;
        }
        this.isLoading = true;
        this.onEndAction.invoke(() -> finishLoading(this));
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
