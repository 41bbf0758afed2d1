package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the data binder mapper makes for fragment_credit_repayment_view; see RenteLioViewBinding.
 */
public final class FragmentRenteLioViewBinding extends RenteLioViewBinding {
    public FragmentRenteLioViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
