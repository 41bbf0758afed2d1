/*
 * Binds the model's text input field to an EditFieldView and checks that it is filled in, showing
 * a failure as the field's hint.
 */
package app.payment2;

import android.content.Context;
import android.text.InputType;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import app.model.ModelHolder;

import app.inputfield.InputFieldViewModel;

import app.resource.ids.ResourceIds2;

import app.util.ConstantsLookup;

public final class InputTypeFieldHandler extends BaseFieldPresenter {

    private final Context context;

    public InputTypeFieldHandler(final ModelHolder modelHolder, final Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getTextInputField();
    }

    /**
     * The base checks run first. Non-empty text clears any earlier error hint and passes, while
     * empty text sets the errorFieldEmpty message as the hint and fails, so each call leaves the
     * hint matching its result.
     */
    @Override
    public boolean isValid() {
        if (!super.isValid()) {
            return false;
        }

        if (getTransactionModel().getTextInputField().getDisplayText().length() > 0) {
            getTransactionModel().getTextInputField().setHint(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            return true;
        }

        getTransactionModel().getTextInputField().setHint(context.getString(ResourceIds2.errorFieldEmpty));
        return false;
    }

    public final void bindView(final EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");

        applyInputRestrictions(getTransactionModel().getTextInputField().getCurrentState(), view.getEditText());
        // Called after applyInputRestrictions, so this plain-text, sentence-capitalising input
        // type replaces any type set there.
        view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }
}
