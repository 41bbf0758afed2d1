package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for constructor_bank_requisites_swift_view, as com.melrinia.mobile.DataBinderMapperImpl builds it: the views and
 * model binding of ViewBankDetailsBinding (app.bank.details.BankDetailsView).
 */
public class ConstructorBankRequisitesSwiftViewBinding extends ViewBankDetailsBinding {

    public ConstructorBankRequisitesSwiftViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
