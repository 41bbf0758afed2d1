package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for row_document_value_popup: a document details row (a label above its value) of the
 * kind shown in a popup. It holds the same label and value as row_document_value.
 */
public class RowDocumentValuePopupBinding extends DocumentValueBinding {
    public RowDocumentValuePopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
