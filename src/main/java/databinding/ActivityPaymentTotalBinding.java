/*
 * Holds the payment-total screen's views, its LinearLayout root and five children, as final fields
 * so callers reach them without repeated id lookups. Either inflate overload builds the tree from
 * the layout resource and passes its root to bind, which finds each child by id. bind calls the
 * private constructor only once all five are found. The first absent id ends the lookup with a
 * NullPointerException naming it, so no half-filled binding is ever returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for activity_payment_total: the views its screen reaches, looked up by id.
 */
public final class ActivityPaymentTotalBinding implements ViewBinding {
    /**
     * The layout's root, kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvSendPaymentEmail;
    @NonNull
    public final TextView tvSavePdfPayment;
    @NonNull
    public final TextView tvCopyPayment;
    @NonNull
    public final ImageButton ibOkay;
    @NonNull
    public final TextView tvPaymentAmount;

    /**
     * Private so that instances come only from bind, which has already found every argument.
     */
    private ActivityPaymentTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSendPaymentEmail, @NonNull TextView tvSavePdfPayment, @NonNull TextView tvCopyPayment, @NonNull ImageButton ibOkay, @NonNull TextView tvPaymentAmount) {
        this.rootView = rootView;
        this.tvSendPaymentEmail = tvSendPaymentEmail;
        this.tvSavePdfPayment = tvSavePdfPayment;
        this.tvCopyPayment = tvCopyPayment;
        this.ibOkay = ibOkay;
        this.tvPaymentAmount = tvPaymentAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPaymentTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is inflated without layout parameters from any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent; the
        // parent, when given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_payment_total, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityPaymentTotalBinding bind(@NonNull View rootView) {
        // Holds the id tried last, so after a break the error names exactly the view that was not
        // found.
        int id;
        missing: {
            id = R.id.tv_send_payment_email;
            TextView tvSendPaymentEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvSendPaymentEmail == null) {
                break missing;
            }
            id = R.id.tv_save_pdf_payment;
            TextView tvSavePdfPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvSavePdfPayment == null) {
                break missing;
            }
            id = R.id.tv_copy_payment;
            TextView tvCopyPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyPayment == null) {
                break missing;
            }
            id = R.id.ib_okay;
            ImageButton ibOkay = ViewBindings.findChildViewById(rootView, id);
            if (ibOkay == null) {
                break missing;
            }
            id = R.id.tv_payment_amount;
            TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentAmount == null) {
                break missing;
            }
            // Needs the root itself to be a LinearLayout; another view type fails with a
            // ClassCastException here.
            return new ActivityPaymentTotalBinding((LinearLayout) rootView, tvSendPaymentEmail, tvSavePdfPayment, tvCopyPayment, ibOkay, tvPaymentAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
