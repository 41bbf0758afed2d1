/*
 * Presenter for the code subdivision field. It applies the field's metadata limits plus a dashed
 * code mask, and adds a required-value check on top of the base validation.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.inputfield.InputFieldViewModel;
import app.model.ModelHolder;
import app.resource.ids.ResourceIds2;
import app.util.ConstantsLookup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import ui.phonemask.DashedCodeMaskWatcher;

public final class LimitedField extends BaseFieldPresenter {

    private final Context context;

    public LimitedField(ModelHolder modelHolder,
                        Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getCodeSubdivisionField();
    }

    @Override
    public boolean isValid() {
        boolean fieldValid = true;
        // The required check runs only after super.isValid() passes; a failing base check returns
        // false without touching the error. Example: a required field left empty gets the
        // required-field error and fails, while a filled or optional one has its error reset to
        // the ConstantsLookup.empty value.
        if (super.isValid()) {
            boolean valid = getTransactionModel().getCodeSubdivisionField().getValue().length() > 0 || !getTransactionModel().getCodeSubdivisionField().isRequired();
            if (valid) {
                getTransactionModel().getCodeSubdivisionField().setError(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            } else {
                getTransactionModel().getCodeSubdivisionField().setError(context.getString(ResourceIds2.error_required_field));
                fieldValid = false;
            }
        } else {
            fieldValid = false;
        }
        return fieldValid;
    }

    public final void bindLimitedField(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputRestrictions(getTransactionModel().getCodeSubdivisionField().getMetadata(), view.getEditText());
        // The mask watcher is attached after the input restrictions are set.
        new DashedCodeMaskWatcher().attach(view);
    }
}
