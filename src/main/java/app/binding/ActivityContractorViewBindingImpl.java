package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding com.melrinia.mobile.DataBinderMapperImpl builds for activity_contractor_view: the implementation of
 * ActivityContractorViewBinding, which holds the views and binds the contractor, the context and isProcessing into them.
 */
public class ActivityContractorViewBindingImpl extends ActivityContractorViewBinding {

    public ActivityContractorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
