/*
 * Wraps the inflated fragment_attachments layout, a FrameLayout root with one ComposeView, so a
 * screen can reach that view without its own lookups. Both inflate overloads end in bind, which
 * checks that the view is present before building the binding, so a built binding never holds a
 * null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the attachments screen: one ComposeView that holds the list.
 */
public final class FragmentAttachmentsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView composeView;

    private FragmentAttachmentsBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the parent shape the root's layout params, and
        // attaching is left to addView below. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.fragment_attachments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentAttachmentsBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after the break the thrown message names the view that
        // was missing.
        int id;
        missing: {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missing;
            }
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new FragmentAttachmentsBinding((FrameLayout) rootView, composeView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
