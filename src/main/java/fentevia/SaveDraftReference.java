package fentevia;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

/**
 * Bound to a presenter; invoking it calls triggerSubmit on that presenter and returns Unit.
 */
final class SaveDraftReference extends FunctionReference implements Function0<Unit> {
    SaveDraftReference(Object receiver) {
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
