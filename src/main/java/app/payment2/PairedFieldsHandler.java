/*
 * Handles two paired inputs where filling either one is enough: validation passes when the primary
 * or the secondary field has text, and a failure is reported through the primary field's hint.
 * bindView attaches only the primary field to a view, and typing there clears the hints of both
 * fields.
 */
package app.payment2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import app.model.ModelHolder;

import app.inputfield.InputFieldViewModel;

import app.resource.ids.ResourceIds2;

import app.util.ConstantsLookup;

public final class PairedFieldsHandler extends BaseFieldPresenter {

    private final Context context;

    public PairedFieldsHandler(final ModelHolder modelHolder, final Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getPrimaryPairedField();
    }

    @Override
    public boolean isValid() {
        if (!super.isValid()) {
            return false;
        }

        // For example, an empty primary with secondary "x" passes and clears the primary hint.
        // Both empty fails and puts errorPairedFieldsEmpty on the primary hint. The secondary hint
        // is never set here.
        if (getTransactionModel().getSecondaryPairedField().getDisplayText().length() > 0 || getTransactionModel().getPrimaryPairedField().getDisplayText().length() > 0) {
            getTransactionModel().getPrimaryPairedField().setHint(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            return true;
        }

        getTransactionModel().getPrimaryPairedField().setHint(context.getString(ResourceIds2.errorPairedFieldsEmpty));
        return false;
    }

    public final void bindView(final EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");

        applyInputRestrictions(getTransactionModel().getPrimaryPairedField().getCurrentState(), view.getEditText());

        view.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            // Any edit clears both hints, so an error shown by isValid disappears as soon as the
            // user types, without validating again.
            @Override
            public void afterTextChanged(Editable s) {
                getTransactionModel().getPrimaryPairedField().setHint(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
                getTransactionModel().getSecondaryPairedField().setHint(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            }
        });
    }

    /**
     * Empties only the primary field's text and hint. The secondary value stays, so isValid can
     * still pass after this call.
     */
    public final void clearValue() {
        getTransactionModel().getPrimaryPairedField().setText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
        getTransactionModel().getPrimaryPairedField().setHint(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
    }
}
