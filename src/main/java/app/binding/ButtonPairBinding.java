/*
 * Wraps an inflated two-button row so callers reach the root row and both buttons through fields
 * instead of repeated lookups. Both inflate overloads inflate the layout and pass the result to
 * bind. bind looks up the left button, then the right one, and builds the binding only when both
 * exist. Otherwise it throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonPairBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ButtonPairBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull Button button2) {
        this.rootView = linearLayout;
        this.leftButton = button;
        this.rightButton = button2;
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params. The
        // addView call below does the attaching instead, and it throws NullPointerException when
        // attachToParent is true but parent is null.
        View root = inflater.inflate(LayoutIds.buttonPair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonPairBinding bind(@NonNull View rootView) {
        String missingId;
        // id always holds the id of the most recent lookup, so the message below names the first
        // view that was not found.
        int id = ResourceIds.leftButton;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = ResourceIds.rightButton;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button2 != null) {
                // The root is cast, not looked up, so a root view that is not a LinearLayout
                // throws ClassCastException here.
                return new ButtonPairBinding((LinearLayout) rootView, button, button2);
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
