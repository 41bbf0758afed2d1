/*
 * Holds direct references to the views of the refresh_list layout: a recycler view, a
 * swipe-refresh layout and a toolbar under a LinearLayout root. inflate builds the view tree, and
 * bind looks up each child by id, throwing as soon as one is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

public final class RefreshListBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    private final LinearLayout rootLayout;
    public final MaterialToolbar toolbar;

    private RefreshListBinding(LinearLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Looks up the three children in order. On the first miss, id still holds that child's id, so
     * the exception names the missing view. The root must be a LinearLayout or the cast fails.
     */
    public static RefreshListBinding bind(View view) {
        int id = ResourceIds.recycler_view;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = ResourceIds.refresh_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, id);
            if (refreshLayout != null) {
                id = ResourceIds.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    return new RefreshListBinding((LinearLayout)view, recyclerView, refreshLayout, toolbar);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static RefreshListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent used only for layout params, then adds the view itself when
        // asked. Passing attachToParent true with a null parent throws at addView.
        View view = inflater.inflate(LayoutIds.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
