package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.FragmentPaymentViewBinding;

/**
 * The binding com.melrinia.mobile.DataBinderMapperImpl builds for fragment_payment_view: the implementation of
 * FragmentPaymentViewBinding, which holds the views and takes the context, payment and flags; the layout binds no expressions.
 */
public class FragmentPaymentViewBindingImpl extends FragmentPaymentViewBinding {

    public FragmentPaymentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
