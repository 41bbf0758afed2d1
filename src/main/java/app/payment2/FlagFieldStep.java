/*
 * Presenter for the declaration field, whose hint is reset whenever the flag field's text changes.
 * bindField applies the declaration field's input restrictions to the view's edit text and then
 * subscribes to the flag field once; clearField performs the same hint reset on demand.
 */
package app.payment2;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.inputfield.InputFieldViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

import app.model.ModelHolder;

import app.util.ConstantsLookup;

public final class FlagFieldStep extends BaseFieldPresenter {
    /**
     * Set on the first observeFlag call, so repeated bindField calls on one presenter register a
     * single flag listener.
     */
    private boolean flagObserved;

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getDeclarationField();
    }

    public final void bindField(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputRestrictions(getTransactionModel().getDeclarationField().getCurrentState(), view.getEditText());
        observeFlag();
    }

    public final void clearField() {
        getTransactionModel().getDeclarationField().setHint(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
    }

    public FlagFieldStep(ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    private final void observeFlag() {
        if (flagObserved) {
            return;
        }
        flagObserved = true;
        FlagFieldStep flagFieldStep = this;
        getTransactionModel().getFlagField().addTextListener((s, z) -> onFlagChanged(flagFieldStep, s, z));
    }

    private static final Unit onFlagChanged(FlagFieldStep flagFieldStep, String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        // Any flag change, whatever its new text, resets the declaration hint to the value
        // ConstantsLookup.lookup returns.
        flagFieldStep.getPreparedAccount().setHint(ConstantsLookup.lookup(StringCompanionObject.INSTANCE));
        return Unit.INSTANCE;
    }
}
