/*
 * AdapterDelegates delegate that renders EmptyLoadingModel entries of a ListItem list as an
 * inflated task row layout. It claims a position when the item there is an EmptyLoadingModel. It
 * inflates the row when a holder is created and binds nothing afterwards.
 */
package tax.calendar.adapter;

import app.binding.JalneVelTaskBinding;
import app.binding2.ViewExtensions;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import items.ListItem;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import loading.EmptyLoadingModel;

public final class JalneVelTasksAdapter extends
        AbsListItemAdapterDelegate<EmptyLoadingModel, ListItem, JalneVelTasksAdapter.JalneVelTaskViewHolder> {

    @Override
    protected boolean isForViewType(final ListItem item, final List<ListItem> items, final int position) {
        // Only EmptyLoadingModel rows match; every other ListItem type returns false here.
        return items.get(position) instanceof EmptyLoadingModel;
    }

    @Override
    protected void onBindViewHolder(final EmptyLoadingModel item, final JalneVelTaskViewHolder holder,
                     final List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // the item has no data to bind
    }

    @Override
    protected JalneVelTaskViewHolder onCreateViewHolder(final ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToParent is false because RecyclerView adds the row itself, and the parent is
        // still passed so layout params resolve.
        JalneVelTaskBinding binding = JalneVelTaskBinding.inflate(ViewExtensions.layoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return new JalneVelTaskViewHolder(binding);
    }

    /**
     * Holds only the root view; no child views are kept because binding sets nothing.
     */
    public static final class JalneVelTaskViewHolder extends RecyclerView.ViewHolder {
        public JalneVelTaskViewHolder(final JalneVelTaskBinding binding) {
            super(binding.getRoot());
        }
    }
}
