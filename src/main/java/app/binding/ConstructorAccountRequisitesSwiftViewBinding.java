package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import databinding.SwiftFieldsViewBinding;

/**
 * Data binding for constructor_account_requisites_swift_view, as com.melrinia.mobile.DataBinderMapperImpl builds it: the views and
 * model binding of SwiftFieldsViewBinding (app.swift.SwiftFieldsView).
 */
public class ConstructorAccountRequisitesSwiftViewBinding extends SwiftFieldsViewBinding {

    public ConstructorAccountRequisitesSwiftViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
