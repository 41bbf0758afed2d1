/*
 * Wraps activity_compose_type_first, a LinearLayout root with a MaterialToolbar and a ComposeView,
 * giving typed access to both. inflate builds the tree and passes it to bind. bind resolves the
 * two children in order and constructs the binding only when both exist, throwing otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for activity_compose_type_first: the views its screen reaches, looked up by id.
 */
public final class ActivityComposeTypeFirstBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ComposeView composeView;

    private ActivityComposeTypeFirstBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityComposeTypeFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComposeTypeFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so a given parent only supplies layout params. With attachToParent
        // true, the root is added to the parent, which must then be non-null.
        View root = inflater.inflate(R.layout.activity_compose_type_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityComposeTypeFirstBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so on a break it holds the failed id. If the toolbar
        // is missing, toolbar is reported even when compose_view is also missing, because the
        // second lookup never runs.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missing;
            }
            // The root is cast to LinearLayout, so the layout root must be one or this line throws
            // ClassCastException.
            return new ActivityComposeTypeFirstBinding((LinearLayout) rootView, toolbar, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
