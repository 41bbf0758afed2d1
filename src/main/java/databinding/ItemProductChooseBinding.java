/*
 * Binds an item_product_choose row, a ConstraintLayout with two images and three texts. It is also
 * a StaticLayoutBinding, so it can be built from a DataBindingComponent. Two paths reach the
 * private constructor. The public constructor looks views up with findViewById and does no null
 * checks, while bind checks each id and throws on the first absent one. Both paths set itemProduct
 * to the root itself and pass the component on to the superclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import app.binding.StaticLayoutBinding;

/**
 * View binding for the item_product_choose layout: a field per bound view.
 */
public final class ItemProductChooseBinding extends StaticLayoutBinding {
    /**
     * Same object as itemProduct on both construction paths.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout itemProduct;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final ImageView ivProductIc;
    @NonNull
    public final TextView tvProductBalance;
    @NonNull
    public final TextView tvProductIcTitle;
    @NonNull
    public final TextView tvProductTitle;

    /**
     * The data binding for the layout's root, as the app's mapper builds it: the same views, looked up by id.
     */
    public ItemProductChooseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is passed twice, as rootView and as itemProduct, so a root that is not a
        // ConstraintLayout throws ClassCastException before any lookup runs.
        this(bindingComponent, (ConstraintLayout) root, (ConstraintLayout) root, root.findViewById(R.id.iv_favorite), root.findViewById(R.id.iv_product_ic), root.findViewById(R.id.tv_product_balance), root.findViewById(R.id.tv_product_ic_title), root.findViewById(R.id.tv_product_title));
        // Runs only after the private constructor has stored all fields and handed the root to the
        // superclass.
        setRootTag(root);
    }

    private ItemProductChooseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemProduct, @NonNull ImageView ivFavorite, @NonNull ImageView ivProductIc, @NonNull TextView tvProductBalance, @NonNull TextView tvProductIcTitle, @NonNull TextView tvProductTitle) {
        // Must come first in the constructor, so the superclass has the component and root before
        // any field is set.
        super(bindingComponent, rootView);
        this.rootView = rootView;
        this.itemProduct = itemProduct;
        this.ivFavorite = ivFavorite;
        this.ivProductIc = ivProductIc;
        this.tvProductBalance = tvProductBalance;
        this.tvProductIcTitle = tvProductIcTitle;
        this.tvProductTitle = tvProductTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductChooseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; addView adds the row only when asked, and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_product_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemProductChooseBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            // The root is the item_product view, so it needs no lookup and cannot be missing. The
            // cast fails before any id check if the root is another type.
            ConstraintLayout itemProduct = (ConstraintLayout) rootView;
            id = R.id.iv_favorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missing;
            }
            id = R.id.iv_product_ic;
            ImageView ivProductIc = ViewBindings.findChildViewById(rootView, id);
            if (ivProductIc == null) {
                break missing;
            }
            id = R.id.tv_product_balance;
            TextView tvProductBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvProductBalance == null) {
                break missing;
            }
            id = R.id.tv_product_ic_title;
            TextView tvProductIcTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductIcTitle == null) {
                break missing;
            }
            id = R.id.tv_product_title;
            TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTitle == null) {
                break missing;
            }
            // getDefaultComponent returns the component set through
            // DataBindingUtil.setDefaultComponent, or null if none was set. Views bound here
            // therefore carry that default rather than a caller's component.
            return new ItemProductChooseBinding(DataBindingUtil.getDefaultComponent(), (ConstraintLayout) rootView, itemProduct, ivFavorite, ivProductIc, tvProductBalance, tvProductIcTitle, tvProductTitle);
        }
        // id holds the last lookup tried. For example, a row without tv_product_balance fails
        // naming that entry, and the two text lookups after it never run.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
