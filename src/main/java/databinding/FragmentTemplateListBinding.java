/*
 * Binds the template list screen under a LinearLayout root. Its views are a swipe-to-refresh
 * layout, a toolbar, the templates list, a FrameLayout container and an empty-message block.
 * inflate builds the tree and calls bind, while bind alone serves a view inflated elsewhere. bind
 * resolves five ids in a set order. It either returns a binding holding all of them or throws for
 * the first it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_template_list: the views its screen reaches, looked up by id.
 */
public final class FragmentTemplateListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView rvTemplates;
    /**
     * A FrameLayout slot; nothing in this class puts content into it.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RelativeLayout rlEmptyMessage;

    private FragmentTemplateListBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView rvTemplates, @NonNull FrameLayout container, @NonNull RelativeLayout rlEmptyMessage) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.rvTemplates = rvTemplates;
        this.container = container;
        this.rlEmptyMessage = rlEmptyMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned root as this layout's own view. Attaching is done
        // by hand afterwards if requested, which throws on a null parent.
        View root = inflater.inflate(R.layout.fragment_template_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentTemplateListBinding bind(@NonNull View rootView) {
        int id;
        // The search starts with swipe_refresh. When several ids are missing, the message names
        // the earliest in this order.
        missing: {
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missing;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.rv_templates;
            RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
            if (rvTemplates == null) {
                break missing;
            }
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missing;
            }
            id = R.id.rl_empty_message;
            RelativeLayout rlEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (rlEmptyMessage == null) {
                break missing;
            }
            // Casting rootView to LinearLayout fails with ClassCastException if the layout root
            // has another type.
            return new FragmentTemplateListBinding((LinearLayout) rootView, swipeRefresh, toolbar, rvTemplates, container, rlEmptyMessage);
        }
        // Example: a root with swipe_refresh and toolbar but no rv_templates yields a message
        // ending in :id/rv_templates.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
