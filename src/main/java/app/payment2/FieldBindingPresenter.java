/*
 * Ties the OKATO charge field to its edit view and clears that field's hint whenever the KBK
 * charge field's text changes. bindField applies the OKATO field's state-based input restrictions
 * to the view's text box each time it is called. It registers the KBK listener only on the first
 * call.
 */
package app.payment2;

import app.inputfield.InputFieldViewModel;

import app.model.ModelHolder;

import app.util.ConstantsLookup;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class FieldBindingPresenter extends BaseFieldPresenter {
    /**
     * Set once the KBK listener is registered. The listener is attached to the model field rather
     * than the view, so binding a new view must not add another one.
     */
    private boolean kbkObserved;

    public FieldBindingPresenter(ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getChargeOkato();
    }

    public final void bindField(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputRestrictions(getTransactionModel().getChargeOkato().getCurrentState(),
                view.getEditText());
        subscribeToReset();
    }

    private final void subscribeToReset() {
        if (kbkObserved) {
            return;
        }
        kbkObserved = true;
        InputFieldViewModel chargeKbk = getTransactionModel().getChargeKbk();
        chargeKbk.addTextListener((value, fromUser) -> clearOnChange(FieldBindingPresenter.this, value, (boolean) fromUser));
    }

    /**
     * Runs on every KBK text change, whether or not it came from the user. The value itself is not
     * used; only the OKATO hint is reset.
     */
    private static final Unit clearOnChange(FieldBindingPresenter presenter, String value, boolean fromUser) {
        Intrinsics.checkNotNullParameter(value, "<unused var>");
        presenter.getTransactionModel().getChargeOkato().setHint(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
        return Unit.INSTANCE;
    }
}
