/*
 * Wraps the product events filter block: a LinearLayout root holding three FrameLayout containers,
 * each kept in a public final field. The inflate overloads inflate layout_product_events_filters
 * and hand the view to bind. bind resolves the containers in a fixed order and builds the binding
 * only if all three exist; otherwise it throws with the first missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the filter block above the product events feed: containers for the filter, the QR code list and the categories fragments.
 */
public final class LayoutProductEventsFiltersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout filterContainer;

    @NonNull
    public final FrameLayout qrCodeListContainer;

    @NonNull
    public final FrameLayout categoriesContainer;

    private LayoutProductEventsFiltersBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout filterContainer, @NonNull FrameLayout qrCodeListContainer, @NonNull FrameLayout categoriesContainer) {
        this.rootView = rootView;
        this.filterContainer = filterContainer;
        this.qrCodeListContainer = qrCodeListContainer;
        this.categoriesContainer = categoriesContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutProductEventsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent and never attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductEventsFiltersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand, so bind receives the layout's own root.
        // With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_product_events_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static LayoutProductEventsFiltersBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, control leaves the block with id still set to that container's id.
        // The constructor is skipped and the error below names that container.
        missing: {
            id = R.id.filter_container;
            FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missing;
            }
            id = R.id.qr_code_list_container;
            FrameLayout qrCodeListContainer = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeListContainer == null) {
                break missing;
            }
            id = R.id.categories_container;
            FrameLayout categoriesContainer = ViewBindings.findChildViewById(rootView, id);
            if (categoriesContainer == null) {
                break missing;
            }
            // The cast needs the inflated root to be a LinearLayout; otherwise a
            // ClassCastException is thrown after all three lookups succeed.
            return new LayoutProductEventsFiltersBinding((LinearLayout) rootView, filterContainer, qrCodeListContainer, categoriesContainer);
        }
        // When two containers are missing, only the first in lookup order (filter, then QR code
        // list, then categories) is reported.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
