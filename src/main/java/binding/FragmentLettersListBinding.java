/*
 * Binds fragment_letters_list to two FragmentContainerViews and a ComposeView under a LinearLayout
 * root. bind finds filter_container, compose_view and content_container in that order and throws
 * naming the first missing id; both inflate overloads build the tree and end in bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for a letters list tab: the filter container, the Compose list and the container for the content shown over it.
 */
public final class FragmentLettersListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as FragmentContainerView, so fragment transactions can target its id; the binding only
     * holds the reference.
     */
    @NonNull
    public final FragmentContainerView filterContainer;

    /**
     * A ComposeView lets Compose UI be set on a view inside this XML tree; the binding only keeps
     * the reference.
     */
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final FragmentContainerView contentContainer;

    private FragmentLettersListBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView filterContainer, @NonNull ComposeView composeView, @NonNull FragmentContainerView contentContainer) {
        this.rootView = rootView;
        this.filterContainer = filterContainer;
        this.composeView = composeView;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLettersListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent carries no nullability annotation here, yet the one-argument inflate passes null;
     * null works unless attachToParent is true, when addView throws NullPointerException.
     */
    @NonNull
    public static FragmentLettersListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_letters_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentLettersListBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, read by the throw after the block.
        int id;
        missing: {
            id = R.id.filter_container;
            FragmentContainerView filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missing;
            }
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missing;
            }
            id = R.id.content_container;
            FragmentContainerView contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missing;
            }
            // Reached only when all three ids resolved; the root must be a LinearLayout for the
            // cast.
            return new FragmentLettersListBinding((LinearLayout) rootView, filterContainer, composeView, contentContainer);
        }
        // Example: a layout without compose_view passes the first check, breaks at the second and
        // names compose_view, leaving content_container unchecked.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
