package app.ui.util;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.inputfield.InputFieldViewModel;

/**
 * Binding adapter of the document fields of the data-bound forms: ties an EditFieldView to the
 * document field it edits (its value, hint, error, enabled state and visibility follow the field).
 * A form whose document has no such field leaves the view as it is.
 */
public final class FieldBindingAdapter {
    private FieldBindingAdapter() {
    }

    public static void bindField(EditFieldView view, InputFieldViewModel field) {
        if (field != null) {
            view.setObservableField(field);
        }
    }
}
