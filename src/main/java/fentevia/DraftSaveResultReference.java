/*
 * Adapts DocumentPaymentPresenter.updateSubmitState to a Kotlin Function1 of Boolean. The receiver
 * must be a DocumentPaymentPresenter, and a null Boolean fails on unboxing before the presenter is
 * reached.
 */
package fentevia;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


final class DraftSaveResultReference implements Function1<Boolean, Unit> {
    private final Object receiver;

    DraftSaveResultReference(Object receiver) {
        this.receiver = receiver;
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
