package utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/** RecyclerView helpers. */
public final class RecyclerViewExtensions {
    private RecyclerViewExtensions() {
    }

    /**
     * The list setup the feeds share: a vertical linear layout (kept if one is set) and no change
     * animations, so rebinding rows (selection mode) does not flash them.
     */
    public static void applyDefaults(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(false);
    }
}
