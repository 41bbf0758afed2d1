package fentevia;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

/**
 * Invoking it passes the Boolean to updateSubmitState on the bound presenter. A null Boolean
 * throws on unboxing.
 */
final class DraftSaveResultReference extends FunctionReference implements Function1<Boolean, Unit> {
    DraftSaveResultReference(Object receiver) {
        super(1, receiver, DocumentPaymentPresenter.class, "onDraftSaveResult", "onDraftSaveResult(Z)V", 0);
    }

    @Override
    public Unit invoke(Boolean result) {
        invokeTarget(result);
        return Unit.INSTANCE;
    }

    public final void invokeTarget(boolean result) {
        DocumentPaymentPresenter.updateSubmitState((DocumentPaymentPresenter) this.receiver, result);
    }
}
