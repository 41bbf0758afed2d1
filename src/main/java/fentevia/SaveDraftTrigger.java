package fentevia;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

/**
 * Same behaviour as SaveDraftReference: calls triggerSubmit on the bound presenter and returns
 * Unit.
 */
final class SaveDraftTrigger extends FunctionReference implements Function0<Unit> {
    SaveDraftTrigger(Object receiver) {
        super(0, receiver, DocumentPaymentPresenter.class, "saveDraft", "saveDraft()V", 0);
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
