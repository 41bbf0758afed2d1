/*
 * Runs DocumentPaymentPresenter.triggerSubmit on its receiver whenever invoked. The receiver must
 * be a DocumentPaymentPresenter, because the cast happens per call.
 */
package fentevia;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


final class SaveDraftReference implements Function0<Unit> {
    private final Object receiver;

    SaveDraftReference(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public Unit invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }

    public final void invokeTarget() {
        DocumentPaymentPresenter.triggerSubmit((DocumentPaymentPresenter) this.receiver);
    }
}
