/*
 * Holds the views of one product card so list code can fill them without repeated lookups. bind
 * checks the ten ids in order, from the card down to the payment info line, and constructs the
 * object only when all are found; the private constructor only stores them. Both inflate overloads
 * inflate item_product and pass its root to bind, so every way to get an instance runs the same
 * checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

/**
 * View binding for a product card of the products lists: the card, its currency icon (image or
 * symbol), name, balance, close date, restriction and payment info lines and the corporate cards
 * button.
 */
public final class ItemProductBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * If the scl_container id sits on a view of another type, the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ShadowCardLayout sclContainer;

    /**
     * The two lookups after this one, ivProductIcon and tvProductIcTitle, are separate views, so
     * which of them shows is left to the code that fills the card.
     */
    @NonNull
    public final FrameLayout flProductCurrency;

    @NonNull
    public final ImageView ivProductIcon;

    @NonNull
    public final TextView tvProductIcTitle;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final ImageButton ibObdeDex;

    @NonNull
    public final TextView tvProductBalance;

    @NonNull
    public final TextView tvCloseDate;

    @NonNull
    public final TextView tvProductRestriction;

    @NonNull
    public final TextView tvPaymentInfo;

    private ItemProductBinding(@NonNull FrameLayout rootView, @NonNull ShadowCardLayout sclContainer, @NonNull FrameLayout flProductCurrency, @NonNull ImageView ivProductIcon, @NonNull TextView tvProductIcTitle, @NonNull TextView tvProductName, @NonNull ImageButton ibObdeDex, @NonNull TextView tvProductBalance, @NonNull TextView tvCloseDate, @NonNull TextView tvProductRestriction, @NonNull TextView tvPaymentInfo) {
        this.rootView = rootView;
        this.sclContainer = sclContainer;
        this.flProductCurrency = flProductCurrency;
        this.ivProductIcon = ivProductIcon;
        this.tvProductIcTitle = tvProductIcTitle;
        this.tvProductName = tvProductName;
        this.ibObdeDex = ibObdeDex;
        this.tvProductBalance = tvProductBalance;
        this.tvCloseDate = tvCloseDate;
        this.tvProductRestriction = tvProductRestriction;
        this.tvPaymentInfo = tvPaymentInfo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the card's root gets no layout params until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a parent and attach false, the root takes the parent's layout params but stays
        // unattached; the addView below does the attach and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemProductBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id set to the view that was not found;
        // lookups after it never run, so only the first missing id in this order is reported.
        missing: {
            id = R.id.scl_container;
            ShadowCardLayout sclContainer = ViewBindings.findChildViewById(rootView, id);
            if (sclContainer == null) {
                break missing;
            }
            id = R.id.fl_product_currency;
            FrameLayout flProductCurrency = ViewBindings.findChildViewById(rootView, id);
            if (flProductCurrency == null) {
                break missing;
            }
            id = R.id.iv_product_icon;
            ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivProductIcon == null) {
                break missing;
            }
            id = R.id.tv_product_ic_title;
            TextView tvProductIcTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductIcTitle == null) {
                break missing;
            }
            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missing;
            }
            id = R.id.ib_obde_dex;
            ImageButton ibObdeDex = ViewBindings.findChildViewById(rootView, id);
            if (ibObdeDex == null) {
                break missing;
            }
            id = R.id.tv_product_balance;
            TextView tvProductBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvProductBalance == null) {
                break missing;
            }
            id = R.id.tv_close_date;
            TextView tvCloseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseDate == null) {
                break missing;
            }
            id = R.id.tv_product_restriction;
            TextView tvProductRestriction = ViewBindings.findChildViewById(rootView, id);
            if (tvProductRestriction == null) {
                break missing;
            }
            id = R.id.tv_payment_info;
            TextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentInfo == null) {
                break missing;
            }
            // The root must be a FrameLayout; any other root type throws ClassCastException here,
            // after all ten lookups have passed.
            return new ItemProductBinding((FrameLayout) rootView, sclContainer, flProductCurrency, ivProductIcon, tvProductIcTitle, tvProductName, ibObdeDex, tvProductBalance, tvCloseDate, tvProductRestriction, tvPaymentInfo);
        }
        // getResourceName turns the int into a full resource name; a card whose layout lacks
        // tv_close_date, for example, gets past seven lookups and fails with a message ending in
        // "id/tv_close_date".
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
