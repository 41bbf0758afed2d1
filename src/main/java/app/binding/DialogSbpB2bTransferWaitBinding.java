/*
 * Binds the SBP B2B transfer wait dialog. inflate builds the view tree from the layout, and bind
 * walks eleven ids under the root: the status icon, the status and message texts, six payment
 * detail texts, and the done and go-to-url buttons. The binding is built only when every one of
 * them resolves. Callers then write the status and payment details into the public fields and wire
 * the two buttons. getRoot returns the LinearLayout root that the dialog shows.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the SBP B2B transfer wait dialog: status icon and texts, the payment details and the done and go-to-url buttons.
 */
public final class DialogSbpB2bTransferWaitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivStatusIcon;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvMerchant;
    @NonNull
    public final TextView tvRecipientName;
    @NonNull
    public final TextView tvPaymentPurpose;
    @NonNull
    public final TextView tvNds;
    @NonNull
    public final TextView tvCommission;
    @NonNull
    public final Button btnDone;
    @NonNull
    public final Button btnGoToUrl;

    private DialogSbpB2bTransferWaitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatusIcon, @NonNull TextView tvStatus, @NonNull TextView tvMessage, @NonNull TextView tvAmount, @NonNull TextView tvMerchant, @NonNull TextView tvRecipientName, @NonNull TextView tvPaymentPurpose, @NonNull TextView tvNds, @NonNull TextView tvCommission, @NonNull Button btnDone, @NonNull Button btnGoToUrl) {
        this.rootView = rootView;
        this.ivStatusIcon = ivStatusIcon;
        this.tvStatus = tvStatus;
        this.tvMessage = tvMessage;
        this.tvAmount = tvAmount;
        this.tvMerchant = tvMerchant;
        this.tvRecipientName = tvRecipientName;
        this.tvPaymentPurpose = tvPaymentPurpose;
        this.tvNds = tvNds;
        this.tvCommission = tvCommission;
        this.btnDone = btnDone;
        this.btnGoToUrl = btnGoToUrl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSbpB2bTransferWaitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the returned root has no container layout params
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSbpB2bTransferWaitBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the call returns the layout root, not the parent; the parent then
        // comes into play only for layout params and for the addView below, which needs it
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_sbp_b2b_transfer_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static DialogSbpB2bTransferWaitBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so the message after the block names
        // exactly the view that failed.
        int id;
        missing: {
            // Lookups run in field order, from the icon first to the go-to-url button last; when
            // several views are missing, the earliest in this order is the one reported.
            id = R.id.iv_status_icon;
            ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusIcon == null) {
                break missing;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missing;
            }
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missing;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missing;
            }
            id = R.id.tv_merchant;
            TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchant == null) {
                break missing;
            }
            id = R.id.tv_recipient_name;
            TextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipientName == null) {
                break missing;
            }
            id = R.id.tv_payment_purpose;
            TextView tvPaymentPurpose = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentPurpose == null) {
                break missing;
            }
            id = R.id.tv_nds;
            TextView tvNds = ViewBindings.findChildViewById(rootView, id);
            if (tvNds == null) {
                break missing;
            }
            id = R.id.tv_commission;
            TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvCommission == null) {
                break missing;
            }
            // The two buttons are checked last, so a layout lacking a text view fails before their
            // ids are ever looked up.
            id = R.id.btn_done;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missing;
            }
            id = R.id.btn_go_to_url;
            Button btnGoToUrl = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToUrl == null) {
                break missing;
            }
            // Reached only after all eleven lookups returned views; the root is cast to
            // LinearLayout, and a different root type throws ClassCastException.
            return new DialogSbpB2bTransferWaitBinding((LinearLayout) rootView, ivStatusIcon, tvStatus, tvMessage, tvAmount, tvMerchant, tvRecipientName, tvPaymentPurpose, tvNds, tvCommission, btnDone, btnGoToUrl);
        }
        // The resource name turns the numeric id into a readable name for the exception; an id the
        // resources do not know would throw Resources.NotFoundException here instead.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
