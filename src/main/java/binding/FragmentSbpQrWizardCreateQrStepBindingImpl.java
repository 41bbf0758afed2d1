package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import databinding.FragmentSbpQrWizardCreateQrStepBinding;

/**
 * The binding com.melrinia.mobile.DataBinderMapperImpl builds for fragment_sbp_qr_wizard_create_qr_step: the implementation of
 * FragmentSbpQrWizardCreateQrStepBinding, which holds the views and the wizard's document; the layout binds no expressions.
 */
public class FragmentSbpQrWizardCreateQrStepBindingImpl extends FragmentSbpQrWizardCreateQrStepBinding {

    public FragmentSbpQrWizardCreateQrStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
