/*
 * Function0 that calls DocumentPaymentPresenter.triggerSubmit on its receiver. The receiver must
 * be a DocumentPaymentPresenter and is cast on every invocation.
 */
package fentevia;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


final class SaveDraftCallback implements Function0<Unit> {
    private final Object receiver;

    SaveDraftCallback(Object receiver) {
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
