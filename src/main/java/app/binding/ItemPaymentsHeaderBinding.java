/*
 * Binds the payments list header, whose one bound view is its title. bind finds tv_title below the
 * FrameLayout root and builds the object, or throws with tv_title named in the message. Both
 * inflate overloads inflate item_payments_header and pass the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for item_payments_header.xml: a field per bound view.
 */
public final class ItemPaymentsHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvTitle;

    private ItemPaymentsHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPaymentsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentsHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; the root is added by the addView below, and
        // only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.item_payments_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemPaymentsHeaderBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            id = R.id.tv_title;
            // findChildViewById searches below the root, so a root that itself carried the
            // tv_title id would not be found.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missing;
            }
            // A root of any type other than FrameLayout makes this cast throw ClassCastException.
            return new ItemPaymentsHeaderBinding((FrameLayout) rootView, tvTitle);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
