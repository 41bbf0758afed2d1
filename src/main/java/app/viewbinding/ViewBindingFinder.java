package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks up the views a view binding binds.
 */
public final class ViewBindingFinder {
    private ViewBindingFinder() {
    }

    /**
     * The view with the given id among rootView's children (at any depth), or null if there is none.
     */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
