/*
 * Manages the model's required field. It must be non-empty to validate, its view takes the mask
 * from the currency filter model's current state, and each change of transfer kind resets it.
 */
package app.payment2;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.binding2.TransferAbstractKt;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import app.model.ModelHolder;

import app.inputfield.InputFieldViewModel;

import app.util.ConstantsLookup;

public final class RequiredFieldHandler extends BaseFieldPresenter {

    public RequiredFieldHandler(final ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getRequiredField();
    }

    /**
     * The length check runs only when the base checks pass. A failure leaves the hint untouched,
     * so no message is shown by this method.
     */
    @Override
    public boolean isValid() {
        return super.isValid() && getTransactionModel().getRequiredField().getDisplayText().length() > 0;
    }

    public final void bindView(final EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");

        view.applyMask(getTransactionModel().getCurrencyFilterModel().getCurrentState());

        // On each transfer kind change, the focused flag follows isOwnTransfer for the whole model
        // and the text is emptied, so a value typed for one kind is not carried over to another.
        getTransactionModel().getTransferKindField().addValueChangedListener((newValue, z) -> {
            Intrinsics.checkNotNullParameter(newValue, "newValue");
            getTransactionModel().getRequiredField().setFocused(TransferAbstractKt.isOwnTransfer(getTransactionModel()));
            getTransactionModel().getRequiredField().setText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            return Unit.INSTANCE;
        });
    }
}
