package utils;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets up a list the way the app's lists look: a vertical linear layout (unless the list
 * already has a layout manager) with a divider line between the rows. The other names are the
 * same call.
 */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    public static void setup(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), RecyclerView.VERTICAL));
    }

    public static void configure(RecyclerView recyclerView) {
        setup(recyclerView);
    }

    public static void applyDefaults(RecyclerView recyclerView) {
        setup(recyclerView);
    }

    public static void attachDivider(RecyclerView recyclerView) {
        setup(recyclerView);
    }

    public static void addDivider(RecyclerView recyclerView) {
        setup(recyclerView);
    }

    public static void addSpacing(RecyclerView recyclerView) {
        setup(recyclerView);
    }
}
