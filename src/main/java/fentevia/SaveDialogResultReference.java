package fentevia;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

/**
 * Invoking it passes the Boolean to updateSaveState on the bound presenter. A null Boolean throws
 * on unboxing.
 */
final class SaveDialogResultReference extends FunctionReference implements Function1<Boolean, Unit> {
    SaveDialogResultReference(Object receiver) {
        super(1, receiver, DocumentPaymentPresenter.class, "onSaveDialogResult", "onSaveDialogResult(Z)V", 0);
    }

    @Override
    public Unit invoke(Boolean result) {
        invokeTarget(result);
        return Unit.INSTANCE;
    }

    public final void invokeTarget(boolean result) {
        DocumentPaymentPresenter.updateSaveState((DocumentPaymentPresenter) this.receiver, result);
    }
}
