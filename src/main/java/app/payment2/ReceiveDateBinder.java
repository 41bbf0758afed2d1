/*
 * Binds the transaction model's receive-date field. getPreparedAccount gives BaseFieldPresenter
 * that field, and bindReceiveDateView applies its input settings to the view's EditText.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.inputfield.InputFieldViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.model.ModelHolder;

public final class ReceiveDateBinder extends BaseFieldPresenter {
    public ReceiveDateBinder(ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getReceiveDateField();
    }

    public final void bindReceiveDateView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only input restrictions are applied here; this class adds no listener and no extra
        // validation.
        applyInputRestrictions(getTransactionModel().getReceiveDateField().getInputSettings(), view.getEditText());
    }
}
