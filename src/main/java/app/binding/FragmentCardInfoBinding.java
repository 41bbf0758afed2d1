/*
 * Wraps fragment_card_info, a LinearLayout root holding a toolbar, a progress bar and a rows
 * container, so the screen reaches them without lookups of its own. Both inflate overloads end in
 * bind. It checks the three views in order and throws on the first one that is absent, so a built
 * binding has no null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_card_info (the corporate card info screen): the views its screen
 * reaches, looked up by id.
 */
public final class FragmentCardInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ProgressBar progress;
    /**
     * A LinearLayout below the root, distinct from the root itself.
     */
    @NonNull
    public final LinearLayout rows;

    private FragmentCardInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ProgressBar progress, @NonNull LinearLayout rows) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progress = progress;
        this.rows = rows;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, while the parent still shapes the layout
        // params. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_card_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentCardInfoBinding bind(@NonNull View rootView) {
        // Holds the id last tried. If the toolbar is found but progress is not, the break leaves
        // id at R.id.progress and the message names it.
        int id;
        missing: {
            id = R.id.toolbar;
            // ViewBindings.findChildViewById searches the root's children, not the root itself.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missing;
            }
            id = R.id.rows;
            LinearLayout rows = ViewBindings.findChildViewById(rootView, id);
            if (rows == null) {
                break missing;
            }
            // The root must be a LinearLayout, or this cast throws.
            return new FragmentCardInfoBinding((LinearLayout) rootView, toolbar, progress, rows);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
