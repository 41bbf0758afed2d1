package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for row_credit_double_value, as com.melrinia.mobile.DataBinderMapperImpl builds it. No screen
 * inflates the layout yet: it is a bare root with no views looked up and no variables.
 */
public class RowCreditDoubleValueBinding extends StaticLayoutBinding {

    public RowCreditDoubleValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
