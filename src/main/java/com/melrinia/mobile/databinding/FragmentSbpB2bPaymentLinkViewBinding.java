/*
 * Gives app.binding.FragmentSbpB2bPaymentLinkViewBinding a subclass whose static methods return
 * this type; it adds no fields or behaviour of its own. Both inflate and bind create an instance
 * with the default data binding component.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.melrinia.mobile.R;

/**
 * The SBP B2B payment link screen's binding (app.binding.FragmentSbpB2bPaymentLinkViewBinding) under
 * the name the screen's fragment uses; inflate builds this type directly.
 */
public class FragmentSbpB2bPaymentLinkViewBinding extends app.binding.FragmentSbpB2bPaymentLinkViewBinding {
    public FragmentSbpB2bPaymentLinkViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static FragmentSbpB2bPaymentLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpB2bPaymentLinkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the inflater attaches the layout itself when asked, and in that case it returns the
        // parent rather than the layout.
        View root = inflater.inflate(R.layout.fragment_sbp_b2b_payment_link_view, parent, attachToParent);
        if (attachToParent && parent != null) {
            // The new root is taken as the parent's last child, which holds because the inflater
            // appends the inflated view at the end.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return new FragmentSbpB2bPaymentLinkViewBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static FragmentSbpB2bPaymentLinkViewBinding bind(@NonNull View view) {
        return new FragmentSbpB2bPaymentLinkViewBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
