/*
 * Validates the purpose input of the transaction model. bind applies the input's meta restrictions
 * to the edit text. isValid first runs the base validation, then applies an emptiness rule that
 * depends on the profile kind code held in the model.
 */
package app.payment2;

import android.content.Context;

import app.inputfield.InputFieldViewModel;
import app.model.ModelHolder;
import app.profile.ProfileKind;
import app.resource.ids.ResourceIds2;
import app.util.ConstantsLookup;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.StringCompanionObject;

/**
 * Presenter for a cash request recipient's document series (the purpose input of its model). Its emptiness rule depends on the document's kind.
 */
public final class PurposeField extends BaseFieldPresenter {
    private final Context context;

    public PurposeField(ModelHolder modelHolder, Context context) {
        super(modelHolder);
        this.context = context;
    }

    public void bind(EditFieldView view) {
        applyInputRestrictions(getTransactionModel().getPurposeInput().getCurrentState(), view.getEditText());
    }

    @Override
    public boolean isValid() {
        // Only a code that fromCode maps to OTHER relaxes the emptiness rule.
        ProfileKind profileKind = ProfileKind.Companion.fromCode(getTransactionModel().getProfileKindInput().getDisplayText());
        boolean isOthersProfileKind = profileKind == ProfileKind.OTHER;
        boolean isValid = super.isValid();
        boolean result;
        // A failing base check returns false at once, without touching the hint here.
        if (!isValid) {
            result = false;
        } else {
            // An empty purpose is only rejected for a focused field outside the OTHER profile kind
            if ((getTransactionModel().getPurposeInput().getDisplayText().length() > 0) || (!getTransactionModel().getPurposeInput().isFocused()) || isOthersProfileKind) {
                // Passing clears any hint; the failing branch below sets the field-required hint
                // instead.
                result = true;
                getTransactionModel().getPurposeInput().setHint(ConstantsLookup.getEmptyValue(StringCompanionObject.INSTANCE));
            } else {
                result = false;
                InputFieldViewModel purposeInput = getTransactionModel().getPurposeInput();
                String string = this.context.getString(ResourceIds2.fieldRequired);
                purposeInput.setHint(string);
            }
        }
        return result;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getPurposeInput();
    }
}
