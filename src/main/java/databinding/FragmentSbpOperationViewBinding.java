/*
 * Wraps the inflated SBP operation screen with a nested binding for its operation info part and
 * stores the operation it shows. The constructor builds that nested binding from the
 * operation_info view. setOperation only records the operation and changes no view, operationInfo
 * included.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.SbpOperationInfoBinding;
import app.binding.StaticLayoutBinding;
import app.model4.OperationModel;
import com.melrinia.mobile.R;

/**
 * Data binding for fragment_sbp_operation_view (an SBP operation's details): the operation info header. The
 * layout's one variable is the operation; it binds no expressions.
 */
public class FragmentSbpOperationViewBinding extends StaticLayoutBinding {
    @NonNull
    public final SbpOperationInfoBinding operationInfo;

    @Nullable
    protected OperationModel mOperation;

    public FragmentSbpOperationViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // findViewById yields null if operation_info is absent, and that null goes straight to
        // SbpOperationInfoBinding.bind.
        this.operationInfo = SbpOperationInfoBinding.bind(root.findViewById(R.id.operation_info));
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentSbpOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpOperationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding class registered for this layout, and the result is
        // cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sbp_operation_view, parent, attachToParent);
    }

    @NonNull
    public static FragmentSbpOperationViewBinding bind(@NonNull View view) {
        return new FragmentSbpOperationViewBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public OperationModel getOperation() {
        return this.mOperation;
    }

    /**
     * Stores the operation, null included; operationInfo is not updated from it.
     */
    public void setOperation(@Nullable OperationModel operation) {
        this.mOperation = operation;
    }
}
