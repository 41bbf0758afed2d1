/*
 * Binds activity_create_es_step_manager, a screen holding a toolbar, a WizardIndicator and a
 * ViewPager2. inflate creates the tree, and bind fetches the three views in the order toolbar,
 * step_indicator, vp_steps. bind then either throws with the first missing id's name or returns a
 * binding whose final fields keep those views for the binding's lifetime.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.indicator.WizardIndicator;

/**
 * View binding for activity_create_es_step_manager: the views its screen reaches, looked up by id.
 */
public final class ActivityCreateEsStepManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * This is the AppCompat Toolbar, so a view under this id that is not a Toolbar or subclass
     * fails the typed assignment in bind with a ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WizardIndicator stepIndicator;
    @NonNull
    public final ViewPager2 vpSteps;

    private ActivityCreateEsStepManagerBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull WizardIndicator stepIndicator, @NonNull ViewPager2 vpSteps) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stepIndicator = stepIndicator;
        this.vpSteps = vpSteps;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCreateEsStepManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateEsStepManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive the root's layout parameters from it;
        // attachToParent true needs a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.activity_create_es_step_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityCreateEsStepManagerBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            // Each id is stored before its lookup, so the throw below can name whichever one was
            // not found; a missing toolbar hides any later missing ids.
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
            id = R.id.vp_steps;
            ViewPager2 vpSteps = ViewBindings.findChildViewById(rootView, id);
            if (vpSteps == null) {
                break missing;
            }
            // The cast of the root to LinearLayout succeeds only if the layout's top view is one.
            return new ActivityCreateEsStepManagerBinding((LinearLayout) rootView, toolbar, stepIndicator, vpSteps);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
