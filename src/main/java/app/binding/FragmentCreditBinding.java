/*
 * Gives a credit product screen typed access to fragment_credit's contract text, its TabLayout and
 * its ViewPager2. inflate inflates the layout unattached, adds the root to the parent when asked,
 * and passes it to bind. bind finds the three views by id and builds the binding only if all of
 * them exist; otherwise it throws an exception that names the id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.melrinia.mobile.R;

/**
 * View binding for a credit product's screen: the contract line, the tabs and the pager of the
 * tab pages.
 */
public final class FragmentCreditBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the passed view to LinearLayout, so a root of another type
     * fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContract;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentCreditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContract, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tvContract = tvContract;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives this layout's root rather than parent; parent
        // only lends its layout params, and the view is added to it below.
        View root = inflater.inflate(R.layout.fragment_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentCreditBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error after the block names the first view not
        // found. For example, with tab_layout missing, tv_contract passes and id stays at
        // R.id.tab_layout.
        int id;
        missing: {
            id = R.id.tv_contract;
            TextView tvContract = ViewBindings.findChildViewById(rootView, id);
            if (tvContract == null) {
                break missing;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missing;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missing;
            }
            return new FragmentCreditBinding((LinearLayout) rootView, tvContract, tabLayout, viewPager);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
