/*
 * Wraps a layout whose root is a single ComposeView. inflate creates that view unattached, adds it
 * to the parent on request and passes it to bind. bind casts the root and stores it twice, as root
 * and as composeView, with no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.melrinia.mobile.R;

/**
 * View binding for a bottom sheet whose whole content is one ComposeView (the layout's root).
 */
public final class DialogBottomSheetContentBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;
    @NonNull
    public final ComposeView composeView;

    private DialogBottomSheetContentBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand so bind gets the ComposeView itself;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The root is the ComposeView itself. */
    @NonNull
    public static DialogBottomSheetContentBinding bind(@NonNull View rootView) {
        // An explicit check, so a null view fails with a NullPointerException naming rootView
        // instead of later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type fails here with ClassCastException; the same object then fills
        // both fields.
        ComposeView composeView = (ComposeView) rootView;
        return new DialogBottomSheetContentBinding(composeView, composeView);
    }
}
