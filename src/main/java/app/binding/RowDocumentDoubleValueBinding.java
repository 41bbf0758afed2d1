package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The name the app's generated mapper (com.melrinia.mobile.DataBinderMapperImpl) gives the binding of
 * the row_document_double_value layout: DocumentDoubleValueBinding, which the payment document bindings include.
 */
public class RowDocumentDoubleValueBinding extends DocumentDoubleValueBinding {
    public RowDocumentDoubleValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
