/*
 * Wraps the inflated activity_document_view tree so the screen reaches its toolbar, bottom action
 * panel and fragment container as typed fields. Both inflate overloads end in bind. bind checks
 * the three required ids in a fixed order and builds the binding only when every one of them is
 * found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for activity_document_view: the views its screen reaches, looked up by id.
 */
public final class ActivityDocumentViewBinding implements ViewBinding {
    /**
     * The inflated root, cast to FrameLayout in bind; a layout whose root is of another type fails
     * there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ComposeView bottomActionPanel;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    private ActivityDocumentViewBinding(@NonNull FrameLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ComposeView bottomActionPanel, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.bottomActionPanel = bottomActionPanel;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDocumentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but false keeps
        // the inflater from adding the view. Adding happens just below instead, so a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_document_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityDocumentViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup. A break out of this block therefore leaves
        // the id of the first missing view for the message below, and ids after it are never
        // checked.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.bottom_action_panel;
            ComposeView bottomActionPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionPanel == null) {
                break missing;
            }
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missing;
            }
            // Reached only when all three lookups returned non-null.
            return new ActivityDocumentViewBinding((FrameLayout) rootView, toolbar, bottomActionPanel, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
