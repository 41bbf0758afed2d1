/*
 * Binds the tax calendar task list, whose root is a FrameLayout. It holds containers for a filter
 * and a header, an empty-message block, the task list and a swipe-to-refresh layout. It also holds
 * a scroll view with text for the jalne vel not-available case. inflate produces the tree and
 * hands it to bind, which looks the seven ids up in sequence and throws on the first absent one,
 * naming it. The returned binding keeps the root for getRoot and exposes each child as a final
 * field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_tax_calendar_tasks_list.xml: a field per bound view.
 */
public final class FragmentTaxCalendarTasksListBinding implements ViewBinding {
    /**
     * bind casts the given view to FrameLayout, so that is the type the layout's root must have.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout filterContainer;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final RelativeLayout rlEmptyMessage;
    @NonNull
    public final RecyclerView rvTasks;
    @NonNull
    public final ScrollView svJalneVelNotAvailable;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvJalneVelNotAvailable;

    private FragmentTaxCalendarTasksListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout filterContainer, @NonNull FrameLayout headerContainer, @NonNull RelativeLayout rlEmptyMessage, @NonNull RecyclerView rvTasks, @NonNull ScrollView svJalneVelNotAvailable, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvJalneVelNotAvailable) {
        this.rootView = rootView;
        this.filterContainer = filterContainer;
        this.headerContainer = headerContainer;
        this.rlEmptyMessage = rlEmptyMessage;
        this.rvTasks = rvTasks;
        this.svJalneVelNotAvailable = svJalneVelNotAvailable;
        this.swipeRefresh = swipeRefresh;
        this.tvJalneVelNotAvailable = tvJalneVelNotAvailable;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTaxCalendarTasksListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent carries no nullability mark, yet the one-argument inflate passes null. Null is
     * accepted only while attachToParent is false.
     */
    @NonNull
    public static FragmentTaxCalendarTasksListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root returned is this layout's own; the parent only lends its
        // layout params.
        View root = inflater.inflate(R.layout.fragment_tax_calendar_tasks_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentTaxCalendarTasksListBinding bind(@NonNull View rootView) {
        int id;
        // On the first null lookup the block is left and no binding is built.
        missing: {
            id = R.id.filter_container;
            FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missing;
            }
            id = R.id.header_container;
            FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missing;
            }
            id = R.id.rl_empty_message;
            RelativeLayout rlEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (rlEmptyMessage == null) {
                break missing;
            }
            id = R.id.rv_tasks;
            RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
            if (rvTasks == null) {
                break missing;
            }
            // The scroll view and its text are two separate lookups, so each can be reported as
            // missing on its own.
            id = R.id.sv_jalne_vel_not_available;
            ScrollView svJalneVelNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (svJalneVelNotAvailable == null) {
                break missing;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missing;
            }
            id = R.id.tv_jalne_vel_not_available;
            TextView tvJalneVelNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvJalneVelNotAvailable == null) {
                break missing;
            }
            // Returned from inside the block, so reaching the code after it means some lookup
            // broke out.
            return new FragmentTaxCalendarTasksListBinding((FrameLayout) rootView, filterContainer, headerContainer, rlEmptyMessage, rvTasks, svJalneVelNotAvailable, swipeRefresh, tvJalneVelNotAvailable);
        }
        // Example: with rv_tasks absent, the first three lookups pass and id is R.id.rv_tasks, so
        // the message names rv_tasks.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
