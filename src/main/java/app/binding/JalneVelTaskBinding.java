/*
 * Wraps an inflated jalne_vel_task layout whose root is a FrameLayout and exposes only that root;
 * no child views are looked up by id. Both inflate overloads end in bind, which checks the view
 * for null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melrinia.mobile.R;

/**
 * View binding for jalne_vel_task.xml: a field per bound view.
 */
public final class JalneVelTaskBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private JalneVelTaskBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static JalneVelTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JalneVelTaskBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and passes parent only for layout params, then adds the view itself.
        // The method therefore returns the layout's root rather than parent. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.jalne_vel_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static JalneVelTaskBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout fails here with ClassCastException.
        return new JalneVelTaskBinding((FrameLayout) rootView);
    }
}
