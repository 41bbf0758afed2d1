/*
 * Validates and restricts the subscription-purpose field of the transaction model. isValid makes
 * the purpose required once a customer id or name has text: it writes a hint from a string
 * resource when the purpose is missing and clears the hint when it is present. resetState blanks
 * both text and hint. bindEditText applies the field's current input restrictions to an edit
 * field's EditText.
 */
package app.payment2;

import android.content.Context;

import app.inputfield.InputFieldViewModel;

import app.resource.ids.ResourceIds2;

import app.util.ConstantsLookup;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.model.ModelHolder;

public final class FieldValidationPresenter extends BaseFieldPresenter {
    private final Context context;

    public FieldValidationPresenter(ModelHolder modelHolder, Context context) {
        super(modelHolder);

        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getSubscriptionPurpose();
    }

    public final void resetState() {
        InputFieldViewModel field = getTransactionModel().getSubscriptionPurpose();
        StringCompanionObject defaultValue = StringCompanionObject.INSTANCE;
        field.setText(ConstantsLookup.empty(defaultValue));
        getTransactionModel().getSubscriptionPurpose().setHint(ConstantsLookup.empty(defaultValue));
    }

    @Override
    public boolean isValid() {
        // The purpose is required once a customer id or name is filled in
        if (getTransactionModel().getCustomerId().getDisplayText().length() > 0 || getTransactionModel().getCustomerName().getDisplayText().length() > 0) {
            // Example: customer id "42" with an empty purpose sets the required hint and returns
            // false without the base check. With both id and name empty, only the base result
            // counts and the hint is left untouched.
            if (getTransactionModel().getSubscriptionPurpose().getDisplayText().length() > 0) {
                getTransactionModel().getSubscriptionPurpose().setHint(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
                return super.isValid();
            }
            InputFieldViewModel subscriptionPurpose = getTransactionModel().getSubscriptionPurpose();
            String string = this.context.getString(ResourceIds2.subscriptionPurposeRequired);
            subscriptionPurpose.setHint(string);

            return false;
        }
        return super.isValid();
    }

    public final void bindEditText(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputRestrictions(getTransactionModel().getSubscriptionPurpose().getCurrentState(), view.getEditText());
    }
}
