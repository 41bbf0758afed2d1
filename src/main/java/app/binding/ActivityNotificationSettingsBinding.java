/*
 * Wraps the inflated activity_notification_settings tree: the toolbar, a TabLayout and a
 * SwipeManagedViewPager, under a LinearLayout root. inflate creates the tree and passes it to
 * bind, which finds the three views in that order and is the only caller of the private
 * constructor. Nothing here links the tabs to the pager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.pager.SwipeManagedViewPager;

/**
 * View binding for activity_notification_settings: the views its screen reaches, looked up by id.
 */
public final class ActivityNotificationSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The local is typed as SwipeManagedViewPager, so a different view class under view_pager
     * fails with ClassCastException at the lookup rather than with the missing-view error.
     */
    @NonNull
    public final SwipeManagedViewPager viewPager;

    private ActivityNotificationSettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TabLayout tabLayout, @NonNull SwipeManagedViewPager viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached. If attachToParent is true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
        // Left on the id of the failing lookup, so the message names the first missing view out of
        // toolbar, tab_layout and view_pager. A layout lacking only the pager reports view_pager.
        int id;
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missing;
            }
            id = R.id.view_pager;
            SwipeManagedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missing;
            }
            return new ActivityNotificationSettingsBinding((LinearLayout) rootView, toolbar, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
