/*
 * Gives the B2B transfer form's binding from app.binding a type in this package, adding only ways
 * to build it. The constructor forwards unchanged to the superclass, and both inflate and bind
 * call it with the default DataBindingComponent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.melrinia.mobile.R;

/**
 * The SBP B2B transfer form's binding (app.binding.FragmentSbpCreateB2bTransferBinding) under the
 * name the form's fragment uses; inflate builds this type directly.
 */
public class FragmentSbpCreateB2bTransferBinding extends app.binding.FragmentSbpCreateB2bTransferBinding {
    public FragmentSbpCreateB2bTransferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static FragmentSbpCreateB2bTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpCreateB2bTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attaching, LayoutInflater.inflate returns parent itself rather than the inflated
        // view, so the new view is recovered below.
        View root = inflater.inflate(R.layout.fragment_sbp_create_b2b_transfer, parent, attachToParent);
        if (attachToParent && parent != null) {
            // addView appends, so the last child is the view just inflated; with a null parent,
            // the inflater's result is used as is.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return new FragmentSbpCreateB2bTransferBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static FragmentSbpCreateB2bTransferBinding bind(@NonNull View view) {
        return new FragmentSbpCreateB2bTransferBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
