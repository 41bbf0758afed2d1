package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.DocumentPaymentBinding;

/**
 * The name com.melrinia.mobile.DataBinderMapperImpl gives the binding of fragment_currency_payment_view:
 * app.binding.DocumentPaymentBinding (the currency payment view CurrencyPaymentFragment shows).
 */
public class FragmentCurrencyPaymentViewBindingImpl extends DocumentPaymentBinding {

    public FragmentCurrencyPaymentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
