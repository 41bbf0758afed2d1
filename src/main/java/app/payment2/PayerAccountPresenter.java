/*
 * Checks that the issuer field holds text, reports the outcome through the field's hint, and
 * applies the field's input restrictions to an edit text. isValid first defers to the base
 * presenter, and the text check and hint change run only when that passes.
 */
package app.payment2;

import android.content.Context;

import app.util.ConstantsLookup;
import app.inputfield.InputFieldViewModel;
import app.model.ModelHolder;
import app.resource.ids.ResourceIds2;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Presenter for the idcardIssuer field (the cash request client step's issuer) of the transaction model.
 */
public final class PayerAccountPresenter extends BaseFieldPresenter {
    /**
     * Used only to read the empty-field message.
     */
    private final Context context;

    public PayerAccountPresenter(ModelHolder modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getIdcardIssuer();
    }

    /**
     * Example: a valid base with text X gives true and the hint from ConstantsLookup. A valid base
     * with empty text gives false and the empty-field message as the hint. An invalid base gives
     * false and leaves the hint unchanged.
     */
    @Override
    public boolean isValid() {
        if (super.isValid()) {
            CharSequence displayText = getTransactionModel().getIdcardIssuer().getDisplayText();
            if (displayText.length() > 0) {
                getTransactionModel().getIdcardIssuer().setHint(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
                return true;
            }
            getTransactionModel().getIdcardIssuer().setHint(this.context.getString(ResourceIds2.emptyFieldMessage));
        }
        return false;
    }

    public final void bindEditField(EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "view");
        applyInputRestrictions(getTransactionModel().getIdcardIssuer().getCurrentState(), editFieldView.getEditText());
    }
}
