/*
 * Wraps an item_grouped_product view: the LinearLayout root serves as both the binding root and
 * llContainer, and bind finds an "all" text and a title text by id. The binding is built only when
 * both are found; otherwise a NullPointerException names the first id that is absent. Both inflate
 * overloads end in bind, so every path runs these checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the item_grouped_product layout: a field per bound view.
 */
public final class ItemGroupedProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvProductAll;
    @NonNull
    public final TextView tvProductTitle;

    private ItemGroupedProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer, @NonNull TextView tvProductAll, @NonNull TextView tvProductTitle) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvProductAll = tvProductAll;
        this.tvProductTitle = tvProductTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGroupedProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupedProductBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and the parent only supplies layout params. With
        // attachToParent true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_grouped_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemGroupedProductBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before a missing view could be reported. That path never reads
            // id.
            LinearLayout llContainer = (LinearLayout) rootView;
            // tv_product_all is checked before tv_product_title. id keeps the one that failed, for
            // the message below.
            id = R.id.tv_product_all;
            TextView tvProductAll = ViewBindings.findChildViewById(rootView, id);
            if (tvProductAll == null) {
                break missing;
            }
            id = R.id.tv_product_title;
            TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTitle == null) {
                break missing;
            }
            return new ItemGroupedProductBinding((LinearLayout) rootView, llContainer, tvProductAll, tvProductTitle);
        }
        // For example, if tv_product_title is absent, tv_product_all passes, id holds
        // R.id.tv_product_title, and the message is "Missing required view with ID: " followed by
        // its full package:type/entry name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
