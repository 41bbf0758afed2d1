package fentevia;

import kotlin.Unit;

import paymentwizard.WizardOwner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import payment.document2.ObservableDocModel;

/**
 * Bound reference to WizardOwner.putModel. The receiver must be a WizardOwner, or the cast in
 * invokeTarget throws ClassCastException.
 */
final class PutModelReference extends FunctionReference implements Function1<ObservableDocModel, Unit> {
    PutModelReference(Object receiver) {
        super(1, receiver, WizardOwner.class, "putModel", "putModel(Lcom/melrinia/mobile/presentation/feature/payments/wizard/model/ObservableDocModel;)V", 0);
    }

    @Override
    public Unit invoke(ObservableDocModel observableDocModel) {
        invokeTarget(observableDocModel);
        return Unit.INSTANCE;
    }

    public final void invokeTarget(ObservableDocModel observableDocModel) {
        // A null model is rejected here, so putModel never receives null.
        Intrinsics.checkNotNullParameter(observableDocModel, "p0");
        ((WizardOwner) this.receiver).putModel(observableDocModel);
    }
}
