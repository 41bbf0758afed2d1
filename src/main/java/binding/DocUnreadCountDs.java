/*
 * Binds the activity_wizard tree to five views under a LinearLayout root: an AppBarLayout, an
 * appcompat Toolbar, a WizardIndicator, a TextView and a ViewPager2. Both inflate overloads build
 * the tree and pass its root to bind. bind finds the ids appbar_layout, toolbar, step_indicator,
 * tv_global_errors and vp_steps in that order and throws naming the first one not found; only when
 * all five exist does it build an instance.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.indicator.WizardIndicator;

/**
 * View binding for activity_wizard: the views its screen reaches, looked up by id.
 */
public final class DocUnreadCountDs implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppBarLayout appbarLayout;
    /**
     * Typed as androidx.appcompat.widget.Toolbar; a MaterialToolbar under the same id would also
     * match, since it extends that class.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WizardIndicator stepIndicator;
    @NonNull
    public final TextView tvGlobalErrors;
    @NonNull
    public final ViewPager2 vpSteps;

    private DocUnreadCountDs(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarLayout, @NonNull Toolbar toolbar, @NonNull WizardIndicator stepIndicator, @NonNull TextView tvGlobalErrors, @NonNull ViewPager2 vpSteps) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.toolbar = toolbar;
        this.stepIndicator = stepIndicator;
        this.tvGlobalErrors = tvGlobalErrors;
        this.vpSteps = vpSteps;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DocUnreadCountDs inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocUnreadCountDs inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false with a parent still lets the inflater create layout params from it;
        // attaching happens below only on request, and then a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_wizard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static DocUnreadCountDs bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that was not found.
        int id;
        missing: {
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missing;
            }
            // R.id.toolbar is shared app-wide, but the lookup is limited to this root's
            // descendants, so only this layout's toolbar can match.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.step_indicator;
            WizardIndicator stepIndicator = ViewBindings.findChildViewById(rootView, id);
            if (stepIndicator == null) {
                break missing;
            }
            id = R.id.tv_global_errors;
            TextView tvGlobalErrors = ViewBindings.findChildViewById(rootView, id);
            if (tvGlobalErrors == null) {
                break missing;
            }
            id = R.id.vp_steps;
            ViewPager2 vpSteps = ViewBindings.findChildViewById(rootView, id);
            if (vpSteps == null) {
                break missing;
            }
            // All five present; the root is cast to LinearLayout, so any other root type throws
            // ClassCastException.
            return new DocUnreadCountDs((LinearLayout) rootView, appbarLayout, toolbar, stepIndicator, tvGlobalErrors, vpSteps);
        }
        // Example: without vp_steps the first four checks pass, the fifth breaks, and the message
        // ends in id/vp_steps.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
