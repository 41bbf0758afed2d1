/*
 * Draws the search list's loading row. Loading is a single-instance ListItem, isForViewType
 * matches it by class, and onCreateViewHolder builds a full-width frame with a centred
 * ProgressBar. Binding does nothing, since the row has no data.
 */
package delegates;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * The row the full-screen search list shows while a page of rows loads: a progress spinner
 * (Loading.INSTANCE, appended after the rows already found).
 */
public final class ThesaurusHeaderDelegate extends AdapterDelegate<List<ListItem>> {

    /** The loading row. */
    public static final class Loading implements ListItem {
        /**
         * The private constructor makes this the only Loading, so every loading row has the same
         * id.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }

        @Override
        public Object id() {
            return "loading";
        }

        @Override
        public Object content() {
            // Returns the instance itself; since there is one instance, the content of two loading
            // rows is always the same object.
            return this;
        }
    }

    @Override
    protected boolean isForViewType(@NonNull List<ListItem> items, int position) {
        return items.get(position) instanceof Loading;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FrameLayout frame = new FrameLayout(parent.getContext());
        // The height wraps the spinner, so the row is only as tall as the spinner.
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progress = new ProgressBar(parent.getContext());
        frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new RecyclerView.ViewHolder(frame) {
        };
    }

    /**
     * Empty: the row shows nothing beyond the spinner.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<ListItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    }
}
