/*
 * Wraps the item_select_payment_order row: a LinearLayout root with a selection CheckBox and eight
 * TextViews for amount, day, description, empty, month, number, status and title. Both inflate
 * overloads end in bind. bind searches for the nine views in that fixed order and either returns a
 * binding that keeps them in public final fields, or throws for the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the item_select_payment_order layout: a field per bound view.
 */
public final class ItemSelectPaymentOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * All nine view fields are set once in the constructor and never reassigned. Callers read and
     * update the views through them.
     */
    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;

    private ItemSelectPaymentOrderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect, @NonNull TextView tvAmount, @NonNull TextView tvDay, @NonNull TextView tvDescription, @NonNull TextView tvEmpty, @NonNull TextView tvMonth, @NonNull TextView tvNumber, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.tvAmount = tvAmount;
        this.tvDay = tvDay;
        this.tvDescription = tvDescription;
        this.tvEmpty = tvEmpty;
        this.tvMonth = tvMonth;
        this.tvNumber = tvNumber;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSelectPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the view is inflated unattached and the root's layout_ attributes
        // get no parent to apply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectPaymentOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and adding is done below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_select_payment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemSelectPaymentOrderBinding bind(@NonNull View rootView) {
        int id;
        // id is updated ahead of each search, so whichever lookup breaks out leaves its own id
        // behind. For example, with tv_empty absent, cb_select through tv_description are found
        // and tv_empty returns null. The thrown message then names tv_empty, and tv_month onward
        // are never searched.
        missing: {
            id = R.id.cb_select;
            // findChildViewById searches below the root only, so a view whose id sits on the root
            // itself would not match.
            CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missing;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missing;
            }
            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missing;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missing;
            }
            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missing;
            }
            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missing;
            }
            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missing;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missing;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missing;
            }
            // The argument order must match the constructor's parameter list. Several parameters
            // share the TextView type, so swapping two of them would still compile but bind the
            // wrong views.
            return new ItemSelectPaymentOrderBinding((LinearLayout) rootView, cbSelect, tvAmount, tvDay, tvDescription, tvEmpty, tvMonth, tvNumber, tvStatus, tvTitle);
        }
        // Reached only when a lookup broke out of the block. The id becomes its resource name in
        // the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
