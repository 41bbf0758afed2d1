/*
 * Binds the model's text field to a TextInputEditText by applying the base input restrictions from
 * the field's current state. It adds no validation and no listeners of its own.
 */
package app.payment2;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import app.model.ModelHolder;

import app.inputfield.InputFieldViewModel;

public final class TextFieldHandler extends BaseFieldPresenter {

    public TextFieldHandler(final ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getTextField();
    }

    public final void bindView(final TextInputEditText view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputRestrictions(getTransactionModel().getTextField().getCurrentState(), view);
    }
}
