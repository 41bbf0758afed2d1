/*
 * Binds the body of the SBP QR code screen: a LinearLayout with the payment status text, a frame
 * holding the QR image, a payload block with its own SbpCopyValueFieldBinding, and fourteen
 * RowDocumentValueView rows. inflate inflates the layout without attaching it and calls bind, and
 * FragmentSbpQrCodeViewBinding.bind also calls bind on its content child. bind looks the ids up
 * one at a time in a fixed order and throws on the first missing one, so a binding only ever
 * exists with every view present.
 */
package com.melrinia.mobile.databinding;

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
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;
import databinding.SbpCopyValueFieldBinding;

/**
 * View binding for sbp_qr_code_view_content, the body of the SBP QR code screen: status, the QR picture, the payload with its copy button and the QR code's rows.
 */
public final class SbpQrCodeViewContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvPaymentStatus;
    /**
     * Found by fl_qr_code before iv_qr_code is searched; both are looked up from rootView, not one
     * from the other.
     */
    @NonNull
    public final FrameLayout flQrCode;
    @NonNull
    public final ImageView ivQrCode;
    /**
     * A nested binding, not a view. Callers reach the payload views through its fields, and its
     * root is the t_payload child.
     */
    @NonNull
    public final SbpCopyValueFieldBinding tPayload;
    /**
     * Each RowDocumentValueView field from here on is one row found by its own id. The field names
     * keep the casing they have and differ from their ids only in casing and underscores, e.g.
     * TAmount for t_amount, DAccount for d_account and TBANK for t_bank.
     */
    @NonNull
    public final RowDocumentValueView tNameOrganizationDepartment;
    @NonNull
    public final RowDocumentValueView TAmount;
    @NonNull
    public final RowDocumentValueView tNameOrganization;
    @NonNull
    public final RowDocumentValueView DAccount;
    @NonNull
    public final RowDocumentValueView tQrType;
    @NonNull
    public final RowDocumentValueView TSbpNDS;
    @NonNull
    public final RowDocumentValueView TName;
    @NonNull
    public final RowDocumentValueView TCodeOrganization;
    @NonNull
    public final RowDocumentValueView TMnemonics;
    @NonNull
    public final RowDocumentValueView TBANK;
    @NonNull
    public final RowDocumentValueView TDestination;
    @NonNull
    public final RowDocumentValueView TSubscriptionId;
    @NonNull
    public final RowDocumentValueView TPeriod;
    @NonNull
    public final RowDocumentValueView roDeepLink;

    /**
     * Parameters follow the order in which bind resolves them, and each is stored unchanged.
     * Adding a view means extending this list, the fields and bind together.
     */
    private SbpQrCodeViewContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPaymentStatus, @NonNull FrameLayout flQrCode, @NonNull ImageView ivQrCode, @NonNull SbpCopyValueFieldBinding tPayload, @NonNull RowDocumentValueView tNameOrganizationDepartment, @NonNull RowDocumentValueView TAmount, @NonNull RowDocumentValueView tNameOrganization, @NonNull RowDocumentValueView DAccount, @NonNull RowDocumentValueView tQrType, @NonNull RowDocumentValueView TSbpNDS, @NonNull RowDocumentValueView TName, @NonNull RowDocumentValueView TCodeOrganization, @NonNull RowDocumentValueView TMnemonics, @NonNull RowDocumentValueView TBANK, @NonNull RowDocumentValueView TDestination, @NonNull RowDocumentValueView TSubscriptionId, @NonNull RowDocumentValueView TPeriod, @NonNull RowDocumentValueView roDeepLink) {
        this.rootView = rootView;
        this.tvPaymentStatus = tvPaymentStatus;
        this.flQrCode = flQrCode;
        this.ivQrCode = ivQrCode;
        this.tPayload = tPayload;
        this.tNameOrganizationDepartment = tNameOrganizationDepartment;
        this.TAmount = TAmount;
        this.tNameOrganization = tNameOrganization;
        this.DAccount = DAccount;
        this.tQrType = tQrType;
        this.TSbpNDS = TSbpNDS;
        this.TName = TName;
        this.TCodeOrganization = TCodeOrganization;
        this.TMnemonics = TMnemonics;
        this.TBANK = TBANK;
        this.TDestination = TDestination;
        this.TSubscriptionId = TSubscriptionId;
        this.TPeriod = TPeriod;
        this.roDeepLink = roDeepLink;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind, the same object all the children were searched
        // under.
        return this.rootView;
    }

    @NonNull
    public static SbpQrCodeViewContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SbpQrCodeViewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the parent's layout params apply while
        // bind gets this layout's own root.
        View root = inflater.inflate(R.layout.sbp_qr_code_view_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static SbpQrCodeViewContentBinding bind(@NonNull View rootView) {
        // id is reused for every lookup, so the error built on a failure always names the id just
        // searched.
        int id = R.id.tv_payment_status;
        TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
        // Each check throws at once. For example, with tv_payment_status present and fl_qr_code
        // absent, the exception names fl_qr_code and no later id is searched.
        if (tvPaymentStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.fl_qr_code;
        FrameLayout flQrCode = ViewBindings.findChildViewById(rootView, id);
        if (flQrCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.iv_qr_code;
        ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
        if (ivQrCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.t_payload;
        // Fetched as a plain View because it is handed to SbpCopyValueFieldBinding.bind, which
        // checks the views inside it.
        View tPayloadView = ViewBindings.findChildViewById(rootView, id);
        if (tPayloadView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A view missing inside the payload block fails within this call, before any of the rows
        // below are looked up.
        SbpCopyValueFieldBinding tPayload = SbpCopyValueFieldBinding.bind(tPayloadView);
        id = R.id.t_name_organization_department;
        // findChildViewById searches all of rootView's descendants, so each row can sit at any
        // depth under the root but never be the root itself.
        RowDocumentValueView tNameOrganizationDepartment = ViewBindings.findChildViewById(rootView, id);
        if (tNameOrganizationDepartment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.t_amount;
        RowDocumentValueView TAmount = ViewBindings.findChildViewById(rootView, id);
        if (TAmount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.t_name_organization;
        RowDocumentValueView tNameOrganization = ViewBindings.findChildViewById(rootView, id);
        if (tNameOrganization == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.d_account;
        RowDocumentValueView DAccount = ViewBindings.findChildViewById(rootView, id);
        if (DAccount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.t_qr_type;
        RowDocumentValueView tQrType = ViewBindings.findChildViewById(rootView, id);
        if (tQrType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Looked up as t_sbp_nds and stored as TSbpNDS. Like every row it is required, so a layout
        // without it cannot be bound.
        id = R.id.t_sbp_nds;
        RowDocumentValueView TSbpNDS = ViewBindings.findChildViewById(rootView, id);
        if (TSbpNDS == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.t_name;
        RowDocumentValueView TName = ViewBindings.findChildViewById(rootView, id);
        if (TName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.t_code_organization;
        RowDocumentValueView TCodeOrganization = ViewBindings.findChildViewById(rootView, id);
        if (TCodeOrganization == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.t_mnemonics;
        RowDocumentValueView TMnemonics = ViewBindings.findChildViewById(rootView, id);
        if (TMnemonics == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.t_bank;
        RowDocumentValueView TBANK = ViewBindings.findChildViewById(rootView, id);
        if (TBANK == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.t_destination;
        RowDocumentValueView TDestination = ViewBindings.findChildViewById(rootView, id);
        if (TDestination == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.t_subscription_id;
        RowDocumentValueView TSubscriptionId = ViewBindings.findChildViewById(rootView, id);
        if (TSubscriptionId == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.t_period;
        RowDocumentValueView TPeriod = ViewBindings.findChildViewById(rootView, id);
        if (TPeriod == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The last lookup: once it passes, all eighteen children the constructor takes are known
        // to exist.
        id = R.id.ro_deep_link;
        RowDocumentValueView roDeepLink = ViewBindings.findChildViewById(rootView, id);
        if (roDeepLink == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast to LinearLayout, so any other root type throws ClassCastException. The
        // arguments must stay in the constructor's order, which matches the order of the lookups
        // above.
        return new SbpQrCodeViewContentBinding((LinearLayout) rootView, tvPaymentStatus, flQrCode, ivQrCode, tPayload, tNameOrganizationDepartment, TAmount, tNameOrganization, DAccount, tQrType, TSbpNDS, TName, TCodeOrganization, TMnemonics, TBANK, TDestination, TSubscriptionId, TPeriod, roDeepLink);
    }
}
