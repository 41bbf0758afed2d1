/*
 * Wraps the inflated product events feed layout, whose root must be a LinearLayout, in typed
 * references to the filter block, the swipe-to-refresh container, the events list and the
 * empty-list image and text. Both inflate overloads end in bind, which looks up all five views by
 * id once and builds a holder whose fields are final. A layout that lacks any of them fails at
 * bind time rather than at first use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the product events feed: the filter block, the pull-to-refresh list of events and the empty-list picture and text.
 */
public final class FragmentProductEventsFeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutProductEventsFiltersBinding layoutFilters;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView rvEvents;

    @NonNull
    public final ImageView ivEmptyList;

    @NonNull
    public final TextView tvEmptyList;

    private FragmentProductEventsFeedBinding(@NonNull LinearLayout rootView, @NonNull LayoutProductEventsFiltersBinding layoutFilters, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView rvEvents, @NonNull ImageView ivEmptyList, @NonNull TextView tvEmptyList) {
        this.rootView = rootView;
        this.layoutFilters = layoutFilters;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvEvents = rvEvents;
        this.ivEmptyList = ivEmptyList;
        this.tvEmptyList = tvEmptyList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentProductEventsFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductEventsFeedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return this layout's own root (with true it would return
        // parent), so bind always gets the right view; parent is still passed so the root gets its
        // layout params, and attaching is then done by hand. A true attachToParent needs a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_product_events_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentProductEventsFeedBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the first view not
        // found, in this order; with rv_events absent, for example, the message ends with
        // id/rv_events.
        missing: {
            id = R.id.layout_filters;
            View layoutFiltersView = ViewBindings.findChildViewById(rootView, id);
            if (layoutFiltersView == null) {
                break missing;
            }
            // The filter block is an included layout bound through its own binding class; anything
            // its bind throws is not caught here.
            LayoutProductEventsFiltersBinding layoutFilters = LayoutProductEventsFiltersBinding.bind(layoutFiltersView);
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missing;
            }
            id = R.id.rv_events;
            RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
            if (rvEvents == null) {
                break missing;
            }
            id = R.id.iv_empty_list;
            ImageView ivEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyList == null) {
                break missing;
            }
            id = R.id.tv_empty_list;
            TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyList == null) {
                break missing;
            }
            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // even when all five views exist.
            return new FragmentProductEventsFeedBinding((LinearLayout) rootView, layoutFilters, swipeRefreshLayout, rvEvents, ivEmptyList, tvEmptyList);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
