/*
 * Gives the employee list screen typed access to its toolbar, list, pull-to-refresh wrapper,
 * empty-message block and two frame containers. inflate inflates activity_employee_list without
 * attaching it and hands the root to bind. bind resolves six ids one after another and returns a
 * binding only when every one is present; otherwise it throws, naming the first id it could not
 * find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for activity_employee_list: the views its screen reaches, looked up by id.
 */
public final class ActivityEmployeeListBinding implements ViewBinding {
    /**
     * Root of the layout; bind's cast throws ClassCastException if the layout root is not a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView rvEmployees;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final LinearLayout lnEmptyMessage;
    @NonNull
    public final FrameLayout filterContainer;
    @NonNull
    public final FrameLayout secondaryContainer;

    /**
     * Stores views that bind has already found. It is private, so a binding only comes from bind
     * or inflate, and their checks leave every field non-null.
     */
    private ActivityEmployeeListBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView rvEmployees, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout lnEmptyMessage, @NonNull FrameLayout filterContainer, @NonNull FrameLayout secondaryContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvEmployees = rvEmployees;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.lnEmptyMessage = lnEmptyMessage;
        this.filterContainer = filterContainer;
        this.secondaryContainer = secondaryContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_employee_list, parent, false);
        // Attaching is done here rather than by the inflater; with attachToParent true the parent
        // must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityEmployeeListBinding bind(@NonNull View rootView) {
        int id;
        // This is a labelled block: a null from any lookup breaks out to the throw below with id
        // still holding that lookup's id. For example, a layout lacking rv_employees stops at the
        // second step and reports rv_employees, even if later ids are absent too.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.rv_employees;
            RecyclerView rvEmployees = ViewBindings.findChildViewById(rootView, id);
            if (rvEmployees == null) {
                break missing;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missing;
            }
            id = R.id.ln_empty_message;
            LinearLayout lnEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (lnEmptyMessage == null) {
                break missing;
            }
            id = R.id.filter_container;
            FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missing;
            }
            id = R.id.secondary_container;
            FrameLayout secondaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondaryContainer == null) {
                break missing;
            }
            return new ActivityEmployeeListBinding((LinearLayout) rootView, toolbar, rvEmployees, swipeRefreshLayout, lnEmptyMessage, filterContainer, secondaryContainer);
        }
        // getResourceName turns the numeric id into its full resource name for the message; it
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
