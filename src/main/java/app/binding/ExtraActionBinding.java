/*
 * Binds the extra_action layout, a LinearLayout root holding an icon and a title. inflate creates
 * the layout and hands its root to bind, which finds both children by id and throws a
 * NullPointerException naming the first id it cannot find. The root itself serves as llAction, so
 * that field and getRoot return the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the extra_action layout: a field per bound view.
 */
public final class ExtraActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout llAction;
    @NonNull
    public final TextView title;

    private ExtraActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull LinearLayout llAction, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.llAction = llAction;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExtraActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtraActionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the parent only supplies layout params; if
        // the inflater attached it, it would return the parent, and bind would search the wrong
        // view.
        View root = inflater.inflate(R.layout.extra_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ExtraActionBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missing;
            }
            // There is no lookup here: llAction is the root view itself, cast as LinearLayout, so
            // it cannot be missing.
            LinearLayout llAction = (LinearLayout) rootView;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missing;
            }
            return new ExtraActionBinding((LinearLayout) rootView, icon, llAction, title);
        }
        // id still holds the id of the lookup that failed, because each step sets it before
        // searching.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
