/*
 * Gives the activity_navigation screen typed access to its content frame, scrim, Compose action
 * panel, app-defined bottom navigation bar, and the fab with its container. inflate inflates the
 * layout unattached, adds it to a parent if asked, and passes it to bind. bind checks six ids in
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.navigation.BottomNavigation;

/**
 * View binding for activity_navigation: the views its screen reaches, looked up by id.
 */
public final class ActivityNavigationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout content;
    /**
     * Typed only as View, so bind accepts a view of any class under the scrim id.
     */
    @NonNull
    public final View scrim;
    @NonNull
    public final ComposeView bottomActionPanel;
    /**
     * An app-defined view. bind's generic lookup returns it as BottomNavigation, so a view of
     * another class under this id fails with ClassCastException at assignment.
     */
    @NonNull
    public final BottomNavigation bottomNavigation;
    @NonNull
    public final FrameLayout fabContainer;
    @NonNull
    public final ImageView fab;

    private ActivityNavigationBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content, @NonNull View scrim, @NonNull ComposeView bottomActionPanel, @NonNull BottomNavigation bottomNavigation, @NonNull FrameLayout fabContainer, @NonNull ImageView fab) {
        this.rootView = rootView;
        this.content = content;
        this.scrim = scrim;
        this.bottomActionPanel = bottomActionPanel;
        this.bottomNavigation = bottomNavigation;
        this.fabContainer = fabContainer;
        this.fab = fab;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityNavigationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each sets id first so that breaking out carries the
        // failing id to the throw. For example, a missing fab_container ends the search there and
        // fab is never looked up.
        missing: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missing;
            }
            id = R.id.scrim;
            View scrim = ViewBindings.findChildViewById(rootView, id);
            if (scrim == null) {
                break missing;
            }
            id = R.id.bottom_action_panel;
            ComposeView bottomActionPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionPanel == null) {
                break missing;
            }
            id = R.id.bottom_navigation;
            BottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missing;
            }
            id = R.id.fab_container;
            FrameLayout fabContainer = ViewBindings.findChildViewById(rootView, id);
            if (fabContainer == null) {
                break missing;
            }
            id = R.id.fab;
            ImageView fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missing;
            }
            // Reached only when all six lookups returned non-null; the cast of rootView to
            // FrameLayout throws ClassCastException for a root of another type.
            return new ActivityNavigationBinding((FrameLayout) rootView, content, scrim, bottomActionPanel, bottomNavigation, fabContainer, fab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
