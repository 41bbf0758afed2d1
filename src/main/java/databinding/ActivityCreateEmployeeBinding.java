/*
 * Binds the activity_create_employee layout: a toolbar plus a nested binding for the included
 * content layout. inflate builds the view tree and hands its root to bind. bind checks the two
 * direct ids, then delegates the content subtree to ContentCreateEmployeeBinding.bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for activity_create_employee: the views its screen reaches, looked up by id.
 */
public final class ActivityCreateEmployeeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * A nested binding rather than a view: callers reach the content layout's own views through
     * this object.
     */
    @NonNull
    public final ContentCreateEmployeeBinding content;

    private ActivityCreateEmployeeBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ContentCreateEmployeeBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCreateEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for layout parameters but not attached. Attaching, when asked,
        // happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_create_employee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityCreateEmployeeBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.content;
            // Kept as a plain View because only its presence is checked here; resolving its
            // children is left to the nested binding's bind.
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missing;
            }
            // Runs only once both ids were found; anything ContentCreateEmployeeBinding.bind
            // throws passes straight out instead of reaching the missing-id message below.
            ContentCreateEmployeeBinding content = ContentCreateEmployeeBinding.bind(contentView);
            return new ActivityCreateEmployeeBinding((LinearLayout) rootView, toolbar, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
