/*
 * Binds the transaction model's numeric field to an EditFieldView. getPreparedAccount points the
 * shared BaseFieldPresenter logic at that field. bindNumericView copies the field's input settings
 * onto the view's EditText and then fixes its input type.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.inputfield.InputFieldViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.model.ModelHolder;

public final class NumericFieldPresenter extends BaseFieldPresenter {
    public NumericFieldPresenter(ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getNumericField();
    }

    public final void bindNumericView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The input type is set after the restrictions, so it replaces any input type those
        // settings may have applied.
        applyInputRestrictions(getTransactionModel().getNumericField().getInputSettings(), view.getEditText());
        // TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_CAP_SENTENCES
        view.getEditText().setInputType(16385);
    }
}
