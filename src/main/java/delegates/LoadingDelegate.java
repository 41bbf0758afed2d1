/*
 * Draws the events feed's paging spinner. The row is chosen when the item is LoadingItem, gets a
 * full-width frame of wrap-content height holding a centred ProgressBar, and needs nothing on bind
 * because it shows no data.
 */
package delegates;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/** The loading row at the end of the events feed: a spinner while the next page loads. */
public final class LoadingDelegate extends AdapterDelegate<List<ListItem>> {
    @Override
    protected boolean isForViewType(List<ListItem> items, int position) {
        // LoadingItem has only a private constructor, so its INSTANCE is the only value this can
        // match.
        return items.get(position) instanceof LoadingItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progress = new ProgressBar(parent.getContext());
        frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new RecyclerView.ViewHolder(frame) {
        };
    }

    /**
     * Empty: the spinner needs no item data, so there is nothing to bind.
     */
    @Override
    protected void onBindViewHolder(List<ListItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
    }
}
