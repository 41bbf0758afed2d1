package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding com.melrinia.mobile.DataBinderMapperImpl builds for fragment_contractor_account: the implementation of
 * FragmentContractorAccountBinding, which holds the views and binds the account model into them.
 */
public class FragmentContractorAccountBindingImpl extends FragmentContractorAccountBinding {

    public FragmentContractorAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
