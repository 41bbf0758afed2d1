/*
 * Binds the sbp_customer_qr_card layout: inflate creates the tree, and bind finds sixteen views by
 * id, in the order the fields are declared, then passes them to the constructor. The entry for
 * link_download is wrapped in its own SbpCopyValueFieldBinding, so this binding holds a nested
 * binding for that included layout instead of a bare view. The lookups run one at a time, and the
 * first one that finds nothing throws a NullPointerException naming its id; views after it are not
 * looked up. The fields are final, and nothing in this class sets text or images on them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.InfoValueView;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

/**
 * View binding for sbp_customer_qr_card, the body of the SBP QR code customer screen: binding status (with the comments popup), the QR picture, the payment link with its copy button and the customer's rows.
 */
public final class SbpCustomerQrCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvPaymentStatus;
    @NonNull
    public final LinearLayout layoutStatus;
    @NonNull
    public final TextView lblStatus;
    @NonNull
    public final PopupImageButton popupComments;
    @NonNull
    public final FrameLayout flQrCode;
    @NonNull
    public final ImageView imgQr;
    /**
     * This is a whole binding, not a view: reach its text and button through linkDownload.tvValue
     * and linkDownload.copyBtn, and its root through linkDownload.getRoot().
     */
    @NonNull
    public final SbpCopyValueFieldBinding linkDownload;
    /**
     * Nine InfoValueView rows follow. This binding only stores them and never fills them.
     */
    @NonNull
    public final InfoValueView tiePayerId;
    @NonNull
    public final InfoValueView tieFullName;
    @NonNull
    public final InfoValueView tiePayerAccount;
    @NonNull
    public final InfoValueView tiePayer;
    @NonNull
    public final InfoValueView tiePurpose;
    @NonNull
    public final InfoValueView tiePaymentFor;
    @NonNull
    public final InfoValueView tieBillNumber;
    @NonNull
    public final InfoValueView tieBillFor;
    @NonNull
    public final InfoValueView tieDownloadApp;

    /**
     * Called only from bind, with every view already checked for null, and it only stores them.
     */
    private SbpCustomerQrCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPaymentStatus, @NonNull LinearLayout layoutStatus, @NonNull TextView lblStatus, @NonNull PopupImageButton popupComments, @NonNull FrameLayout flQrCode, @NonNull ImageView imgQr, @NonNull SbpCopyValueFieldBinding linkDownload, @NonNull InfoValueView tiePayerId, @NonNull InfoValueView tieFullName, @NonNull InfoValueView tiePayerAccount, @NonNull InfoValueView tiePayer, @NonNull InfoValueView tiePurpose, @NonNull InfoValueView tiePaymentFor, @NonNull InfoValueView tieBillNumber, @NonNull InfoValueView tieBillFor, @NonNull InfoValueView tieDownloadApp) {
        this.rootView = rootView;
        this.tvPaymentStatus = tvPaymentStatus;
        this.layoutStatus = layoutStatus;
        this.lblStatus = lblStatus;
        this.popupComments = popupComments;
        this.flQrCode = flQrCode;
        this.imgQr = imgQr;
        this.linkDownload = linkDownload;
        this.tiePayerId = tiePayerId;
        this.tieFullName = tieFullName;
        this.tiePayerAccount = tiePayerAccount;
        this.tiePayer = tiePayer;
        this.tiePurpose = tiePurpose;
        this.tiePaymentFor = tiePaymentFor;
        this.tieBillNumber = tieBillNumber;
        this.tieBillFor = tieBillFor;
        this.tieDownloadApp = tieDownloadApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same view that bind received and cast, which is either the inflated layout or the
        // view a caller passed to bind.
        return this.rootView;
    }

    @NonNull
    public static SbpCustomerQrCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SbpCustomerQrCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than the parent, and
        // the root is added by hand below only when attachToParent is set.
        View root = inflater.inflate(R.layout.sbp_customer_qr_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static SbpCustomerQrCardBinding bind(@NonNull View rootView) {
        // Each step stores the id before its lookup so that the message can name the absent
        // resource; the message comes from getResourceName, in "package:id/name" form.
        int id = R.id.tv_payment_status;
        TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvPaymentStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.layout_status;
        LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
        if (layoutStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lbl_status;
        TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
        if (lblStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.popup_comments;
        // findChildViewById is generic, so a view with this id but a different class fails with a
        // ClassCastException at this assignment instead of returning null.
        PopupImageButton popupComments = ViewBindings.findChildViewById(rootView, id);
        if (popupComments == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.fl_qr_code;
        FrameLayout flQrCode = ViewBindings.findChildViewById(rootView, id);
        if (flQrCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.img_qr;
        ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
        if (imgQr == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.link_download;
        // Found as a plain View because only the nested binding below needs its children.
        View linkDownloadView = ViewBindings.findChildViewById(rootView, id);
        if (linkDownloadView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The nested bind repeats the checks inside the included layout: it throws for a missing
        // tv_value or copy_btn, and it casts this view to LinearLayout, so the include's root must
        // be one. If it throws, the rows below are never looked up.
        SbpCopyValueFieldBinding linkDownload = SbpCopyValueFieldBinding.bind(linkDownloadView);
        id = R.id.tie_payer_id;
        // findChildViewById searches only the views beneath rootView, so an id placed on rootView
        // itself counts as missing.
        InfoValueView tiePayerId = ViewBindings.findChildViewById(rootView, id);
        if (tiePayerId == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tie_full_name;
        InfoValueView tieFullName = ViewBindings.findChildViewById(rootView, id);
        if (tieFullName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tie_payer_account;
        InfoValueView tiePayerAccount = ViewBindings.findChildViewById(rootView, id);
        if (tiePayerAccount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tie_payer;
        InfoValueView tiePayer = ViewBindings.findChildViewById(rootView, id);
        if (tiePayer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tie_purpose;
        InfoValueView tiePurpose = ViewBindings.findChildViewById(rootView, id);
        if (tiePurpose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tie_payment_for;
        InfoValueView tiePaymentFor = ViewBindings.findChildViewById(rootView, id);
        if (tiePaymentFor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tie_bill_number;
        InfoValueView tieBillNumber = ViewBindings.findChildViewById(rootView, id);
        if (tieBillNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tie_bill_for;
        InfoValueView tieBillFor = ViewBindings.findChildViewById(rootView, id);
        if (tieBillFor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tie_download_app;
        InfoValueView tieDownloadApp = ViewBindings.findChildViewById(rootView, id);
        if (tieDownloadApp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The arguments follow the constructor's order; the cast fails with a ClassCastException
        // if the layout's root is any other ViewGroup.
        return new SbpCustomerQrCardBinding((LinearLayout) rootView, tvPaymentStatus, layoutStatus, lblStatus, popupComments, flQrCode, imgQr, linkDownload, tiePayerId, tieFullName, tiePayerAccount, tiePayer, tiePurpose, tiePaymentFor, tieBillNumber, tieBillFor, tieDownloadApp);
    }
}
