/*
 * Presenter over the transaction model's issue date field: bindView applies that field's input
 * restrictions to the view's edit text, and isValid adds a non-empty check on top of the base
 * validation.
 */
package app.payment2;

import android.content.Context;

import app.inputfield.InputFieldViewModel;

import app.resource.ids.ResourceIds2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

import app.model.ModelHolder;

import app.util.ConstantsLookup;

public final class ResidenceFieldStep extends BaseFieldPresenter {
    private final Context context;

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getIssueDateField();
    }

    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputRestrictions(getTransactionModel().getIssueDateField().getCurrentState(), view.getEditText());
    }

    @Override
    public boolean isValid() {
        // If the base check fails, false is returned with the hint untouched; otherwise non-empty
        // text clears the hint and returns true, and empty text sets the required-field error
        // string as hint and returns false.
        if (super.isValid()) {
            if (getTransactionModel().getIssueDateField().getDisplayText().length() > 0) {
                getTransactionModel().getIssueDateField().setHint(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
                return true;
            }
            getTransactionModel().getIssueDateField().setHint(this.context.getString(ResourceIds2.requiredFieldError));
        }
        return false;
    }

    public ResidenceFieldStep(ModelHolder modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
