/*
 * Presenter for the account field. It points the base field logic at the transaction model's
 * account field, and bindView applies that field's current state as input restrictions on the
 * view's edit text.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;

import app.inputfield.InputFieldViewModel;

import app.model.ModelHolder;

public final class AccountFieldProcessor extends BaseFieldPresenter {

    public AccountFieldProcessor(ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        // This is the same model that bindView reads its state from.
        return getTransactionModel().getAccountFieldModel();
    }

    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputRestrictions(getTransactionModel().getAccountFieldModel().getCurrentState(), view.getEditText());
    }
}
