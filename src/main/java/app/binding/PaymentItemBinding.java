/*
 * View binding for the payment_item row, whose root is a SwipeLayout. bind looks up the row's
 * three text views, two inner layouts and five menu buttons by id under the root and hands them to
 * the private constructor; both inflate methods end in bind. Any missing view stops bind with an
 * exception naming that view's id, so a binding is never built with only some of its views. The
 * root is kept twice: as rootView, which getRoot returns, and as the public swipeLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daimajia.swipe.SwipeLayout;
import com.melrinia.mobile.R;

/**
 * View binding for payment_item.xml: a field per bound view.
 */
public final class PaymentItemBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;
    /**
     * Same object as rootView: the layout's root is the swipe layout itself, so bind passes the
     * root twice.
     */
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final ImageButton buttonMenuChangeAccount;
    @NonNull
    public final ImageButton buttonMenuDelete;
    @NonNull
    public final ImageButton buttonMenuGetPayment;
    @NonNull
    public final ImageButton buttonMenuSendEmail;
    @NonNull
    public final ImageButton buttonMenuShare;
    @NonNull
    public final LinearLayout layoutBack;
    @NonNull
    public final ConstraintLayout layoutFront;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvQrType;

    private PaymentItemBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout swipeLayout, @NonNull ImageButton buttonMenuChangeAccount, @NonNull ImageButton buttonMenuDelete, @NonNull ImageButton buttonMenuGetPayment, @NonNull ImageButton buttonMenuSendEmail, @NonNull ImageButton buttonMenuShare, @NonNull LinearLayout layoutBack, @NonNull ConstraintLayout layoutFront, @NonNull TextView tvAmount, @NonNull TextView tvDescription, @NonNull TextView tvQrType) {
        this.rootView = rootView;
        this.swipeLayout = swipeLayout;
        this.buttonMenuChangeAccount = buttonMenuChangeAccount;
        this.buttonMenuDelete = buttonMenuDelete;
        this.buttonMenuGetPayment = buttonMenuGetPayment;
        this.buttonMenuSendEmail = buttonMenuSendEmail;
        this.buttonMenuShare = buttonMenuShare;
        this.layoutBack = layoutBack;
        this.layoutFront = layoutFront;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
        this.tvQrType = tvQrType;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the root by hand, so bind receives the row's
        // own root; inflating with true would hand back the parent instead. The parent still
        // supplies layout params for the root. attachToParent true needs a non-null parent, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.payment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static PaymentItemBinding bind(@NonNull View rootView) {
        // Holds the id looked up last. It is set before each lookup, so after a break it names the
        // view that was not found.
        int id;
        // Labeled block: each failed lookup breaks out to the error below, and the success path
        // returns from inside the block. Views are checked in this order, so when several are
        // missing the first one here is reported.
        missing: {
            id = R.id.button_menu_change_account;
            // ViewBindings.findChildViewById searches the views below the root, not the root
            // itself, and returns null when no view has the id.
            ImageButton buttonMenuChangeAccount = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuChangeAccount == null) {
                break missing;
            }
            id = R.id.button_menu_delete;
            ImageButton buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuDelete == null) {
                break missing;
            }
            id = R.id.button_menu_get_payment;
            ImageButton buttonMenuGetPayment = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuGetPayment == null) {
                break missing;
            }
            id = R.id.button_menu_send_email;
            ImageButton buttonMenuSendEmail = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuSendEmail == null) {
                break missing;
            }
            id = R.id.button_menu_share;
            ImageButton buttonMenuShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuShare == null) {
                break missing;
            }
            id = R.id.layout_back;
            LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missing;
            }
            id = R.id.layout_front;
            ConstraintLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
            if (layoutFront == null) {
                break missing;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missing;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missing;
            }
            id = R.id.tv_qr_type;
            TextView tvQrType = ViewBindings.findChildViewById(rootView, id);
            if (tvQrType == null) {
                break missing;
            }
            // The root is cast to SwipeLayout, so binding a view of another type fails here with a
            // ClassCastException even when every id is found.
            return new PaymentItemBinding((SwipeLayout) rootView, (SwipeLayout) rootView, buttonMenuChangeAccount, buttonMenuDelete, buttonMenuGetPayment, buttonMenuSendEmail, buttonMenuShare, layoutBack, layoutFront, tvAmount, tvDescription, tvQrType);
        }
        // Turns the id into its full resource name. For example, when tv_amount is missing the
        // name is the app package followed by :id/tv_amount, and the exception message is Missing
        // required view with ID: followed by that name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
