/*
 * Binding for the housing and utilities block of a payment form. The constructor finds the check
 * box and the type, id, month and year fields by id under the root, then tags the root with this
 * binding. The layout has no variables, so nothing is bound here; callers read and fill the views
 * directly. inflate and bind are the ways to get an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for common_hcs_edit, the housing and utilities (HCS) block of a payment form: the
 * "HCS payment" check box and the HCS type, id, month and year fields. The layout binds no variables.
 */
public class CommonHcsEditBinding extends StaticLayoutBinding {
    @NonNull
    public final CheckBox cbHcsPayment;

    @NonNull
    public final EditFieldView efHcsType;

    @NonNull
    public final EditFieldView efHcsId;

    @NonNull
    public final EditFieldView efHcsMonth;

    @NonNull
    public final EditFieldView efHcsYear;

    public CommonHcsEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Each view is found by id under the given root, so the root must be an inflated
        // common_hcs_edit.
        this.cbHcsPayment = root.findViewById(R.id.cb_hcs_payment);
        this.efHcsType = root.findViewById(R.id.ef_hcs_type);
        this.efHcsId = root.findViewById(R.id.ef_hcs_id);
        this.efHcsMonth = root.findViewById(R.id.ef_hcs_month);
        this.efHcsYear = root.findViewById(R.id.ef_hcs_year);
        // setRootTag records this binding on the root view, and invalidateAll asks for the first
        // rebind pass.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CommonHcsEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonHcsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The binding itself is created by the registered mapper that DataBindingUtil consults for
        // common_hcs_edit.
        return DataBindingUtil.inflate(inflater, R.layout.common_hcs_edit, parent, attachToParent);
    }

    @NonNull
    public static CommonHcsEditBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default binding component.
        return new CommonHcsEditBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
