/*
 * Binds a header layout whose FrameLayout root holds one required back ImageButton. bind checks
 * for that button and throws with its id's name if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the plain screen header with a back button.
 */
public final class LayoutGeneralHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageButton generalHeaderBack;

    /**
     * Called only from bind, once the button has been found.
     */
    private LayoutGeneralHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageButton generalHeaderBack) {
        this.rootView = rootView;
        this.generalHeaderBack = generalHeaderBack;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutGeneralHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // For a header not yet in a container; it then has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGeneralHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the header. The parent supplies layout params, and when
        // attachToParent is true it must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_general_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static LayoutGeneralHeaderBinding bind(@NonNull View rootView) {
        // With a single required view there is no labeled block; the check and throw sit inline.
        int id = R.id.general_header_back;
        ImageButton generalHeaderBack = ViewBindings.findChildViewById(rootView, id);
        if (generalHeaderBack == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast means the inflated root must be a FrameLayout, or this throws
        // ClassCastException.
        return new LayoutGeneralHeaderBinding((FrameLayout) rootView, generalHeaderBack);
    }
}
