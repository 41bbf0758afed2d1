/*
 * Wraps an inflated activity_sbp_new_purchase layout and binds no child views. The root has to be
 * a LinearLayout. Both inflate overloads end in bind, which only casts the root and wraps it, and
 * getRoot returns that same LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.melrinia.mobile.R;

/**
 * View binding for activity_sbp_new_purchase: the views its screen reaches, looked up by id.
 */
public final class ActivitySbpNewPurchaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivitySbpNewPurchaseBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySbpNewPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySbpNewPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but false, so it builds the root's layout params from parent
        // without attaching the root. addView below then attaches it once. With attachToParent
        // true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_sbp_new_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySbpNewPurchaseBinding bind(@NonNull View rootView) {
        // No id lookups run here, so a root of any type other than LinearLayout fails only with
        // ClassCastException at this cast.
        return new ActivitySbpNewPurchaseBinding((LinearLayout) rootView);
    }
}
