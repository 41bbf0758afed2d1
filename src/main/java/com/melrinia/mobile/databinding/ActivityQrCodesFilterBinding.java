/*
 * Binds the QR-code filter screen: a toolbar, a radio group offering four code types, and apply
 * and cancel buttons. Both inflate overloads end in bind. bind finds the eight views in
 * declaration order, throws on the first one missing, and passes them to the private constructor,
 * which stores each one once. The root is expected to be a LinearLayout.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for activity_qr_codes_filter: the views its screen reaches, looked up by id.
 */
public final class ActivityQrCodesFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Group holding the four rb_qr_code_* choices. The buttons are also stored one by one, so
     * callers can read the group's checked id or test a single button directly.
     */
    @NonNull
    public final RadioGroup rgQrCodeType;
    @NonNull
    public final RadioButton rbQrCodeAll;
    @NonNull
    public final RadioButton rbQrCodeConstant;
    @NonNull
    public final RadioButton rbQrCodeDisposable;
    @NonNull
    public final RadioButton rbQrCodeChangeable;
    @NonNull
    public final Button btnApply;
    @NonNull
    public final Button btnCancel;

    private ActivityQrCodesFilterBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RadioGroup rgQrCodeType, @NonNull RadioButton rbQrCodeAll, @NonNull RadioButton rbQrCodeConstant, @NonNull RadioButton rbQrCodeDisposable, @NonNull RadioButton rbQrCodeChangeable, @NonNull Button btnApply, @NonNull Button btnCancel) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rgQrCodeType = rgQrCodeType;
        this.rbQrCodeAll = rbQrCodeAll;
        this.rbQrCodeConstant = rbQrCodeConstant;
        this.rbQrCodeDisposable = rbQrCodeDisposable;
        this.rbQrCodeChangeable = rbQrCodeChangeable;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityQrCodesFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrCodesFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, because inflate with attachToRoot true would
        // return the parent instead of this layout's root, which bind casts.
        View root = inflater.inflate(R.layout.activity_qr_codes_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityQrCodesFilterBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; after a break it identifies the missing view for
        // the error message.
        int id;
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.rg_qr_code_type;
            RadioGroup rgQrCodeType = ViewBindings.findChildViewById(rootView, id);
            if (rgQrCodeType == null) {
                break missing;
            }
            // Every button lookup starts from rootView; the group found just before is not used to
            // find its buttons.
            id = R.id.rb_qr_code_all;
            RadioButton rbQrCodeAll = ViewBindings.findChildViewById(rootView, id);
            if (rbQrCodeAll == null) {
                break missing;
            }
            id = R.id.rb_qr_code_constant;
            RadioButton rbQrCodeConstant = ViewBindings.findChildViewById(rootView, id);
            if (rbQrCodeConstant == null) {
                break missing;
            }
            id = R.id.rb_qr_code_disposable;
            RadioButton rbQrCodeDisposable = ViewBindings.findChildViewById(rootView, id);
            if (rbQrCodeDisposable == null) {
                break missing;
            }
            id = R.id.rb_qr_code_changeable;
            RadioButton rbQrCodeChangeable = ViewBindings.findChildViewById(rootView, id);
            if (rbQrCodeChangeable == null) {
                break missing;
            }
            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missing;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missing;
            }
            // Reached only when all eight lookups succeeded; a root that is not a LinearLayout
            // fails here with ClassCastException.
            return new ActivityQrCodesFilterBinding((LinearLayout) rootView, toolbar, rgQrCodeType, rbQrCodeAll, rbQrCodeConstant, rbQrCodeDisposable, rbQrCodeChangeable, btnApply, btnCancel);
        }
        // Example: with btn_cancel absent, the earlier seven lookups pass, id equals
        // R.id.btn_cancel, and the message ends in its package:id/btn_cancel name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
