/*
 * Binds one option page. bind checks that both the text and the button exist below the root and
 * then builds the object, and the inflate overloads inflate item_option and pass the root to bind.
 * The constructor is private, so a binding exists only after both lookups succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for item_option: one page of the option pager, its text and its option button.
 */
public final class ItemOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvOption;
    @NonNull
    public final ImageButton ibOption;

    private ItemOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOption, @NonNull ImageButton ibOption) {
        this.rootView = rootView;
        this.tvOption = tvOption;
        this.ibOption = ibOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent here, so the page root gets no layout params until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root the parent's layout params;
        // attaching is done by addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemOptionBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            id = R.id.tvOption;
            TextView tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missing;
            }
            id = R.id.ibOption;
            ImageButton ibOption = ViewBindings.findChildViewById(rootView, id);
            if (ibOption == null) {
                break missing;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemOptionBinding((LinearLayout) rootView, tvOption, ibOption);
        }
        // If the button is missing, id still holds R.id.ibOption and the message ends in
        // "id/ibOption".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
