/*
 * Binds one contractor list row whose root is a SwipeLayout. It has a back layer with payment,
 * bill and delete buttons and a front layer with a status icon, name, details and a favorite icon.
 * The inflate overloads inflate the item layout without attaching it and pass its root to bind.
 * bind resolves nine child ids in a fixed order and builds the binding only when all of them are
 * found. The root is stored twice: as rootView for getRoot and as swipeLayout for callers that
 * work the swipe.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daimajia.swipe.SwipeLayout;
import com.melrinia.mobile.R;

/**
 * View binding for item_contractor: a contractor row that swipes open its action buttons.
 */
public final class ItemContractorBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;
    /**
     * The same object as rootView; it comes from casting the root, not from an id lookup.
     */
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final LinearLayout layoutBack;
    @NonNull
    public final ImageButton buttonMenuPayment;
    @NonNull
    public final ImageButton buttonMenuBill;
    @NonNull
    public final ImageButton buttonMenuDelete;
    @NonNull
    public final LinearLayout layoutFront;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final ImageView ivFavorite;

    /**
     * Parameters arrive in the order bind resolves them, with the root given twice, first as
     * rootView and then as swipeLayout.
     */
    private ItemContractorBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout swipeLayout, @NonNull LinearLayout layoutBack, @NonNull ImageButton buttonMenuPayment, @NonNull ImageButton buttonMenuBill, @NonNull ImageButton buttonMenuDelete, @NonNull LinearLayout layoutFront, @NonNull ImageView ivStatus, @NonNull TextView tvName, @NonNull TextView tvDetails, @NonNull ImageView ivFavorite) {
        this.rootView = rootView;
        this.swipeLayout = swipeLayout;
        this.layoutBack = layoutBack;
        this.buttonMenuPayment = buttonMenuPayment;
        this.buttonMenuBill = buttonMenuBill;
        this.buttonMenuDelete = buttonMenuDelete;
        this.layoutFront = layoutFront;
        this.ivStatus = ivStatus;
        this.tvName = tvName;
        this.tvDetails = tvDetails;
        this.ivFavorite = ivFavorite;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemContractorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContractorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached, so the row gets the parent's layout params and
        // bind receives the row's own root, not the parent.
        View root = inflater.inflate(R.layout.item_contractor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemContractorBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so that after a break it still names the view that was
        // missing.
        int id;
        // Every failed lookup breaks out of this labeled block, and only the return inside ends it
        // normally, so reaching the code after it always means a view is missing. For example, if
        // tv_name is absent, id holds R.id.tv_name at the break and the message ends with that
        // resource's name.
        missing: {
            id = R.id.layout_back;
            // findChildViewById searches only the root's descendants and never matches the root
            // itself, which is why the SwipeLayout is taken by a cast further down.
            LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missing;
            }
            id = R.id.button_menu_payment;
            ImageButton buttonMenuPayment = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuPayment == null) {
                break missing;
            }
            id = R.id.button_menu_bill;
            ImageButton buttonMenuBill = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuBill == null) {
                break missing;
            }
            id = R.id.button_menu_delete;
            ImageButton buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuDelete == null) {
                break missing;
            }
            id = R.id.layout_front;
            LinearLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
            if (layoutFront == null) {
                break missing;
            }
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missing;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missing;
            }
            id = R.id.tv_details;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missing;
            }
            id = R.id.iv_favorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missing;
            }
            // The root is the SwipeLayout, so it is reused instead of found; a root of any other
            // type throws ClassCastException here.
            SwipeLayout swipeLayout = (SwipeLayout) rootView;
            return new ItemContractorBinding((SwipeLayout) rootView, swipeLayout, layoutBack, buttonMenuPayment, buttonMenuBill, buttonMenuDelete, layoutFront, ivStatus, tvName, tvDetails, ivFavorite);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
