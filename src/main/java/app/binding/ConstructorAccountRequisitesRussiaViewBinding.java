package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import databinding.BankDetailsBinding;

/**
 * Data binding for constructor_account_requisites_russia_view, as com.melrinia.mobile.DataBinderMapperImpl builds it: the views and
 * model binding of BankDetailsBinding (bankdetails.BankDetailsView).
 */
public class ConstructorAccountRequisitesRussiaViewBinding extends BankDetailsBinding {

    public ConstructorAccountRequisitesRussiaViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
