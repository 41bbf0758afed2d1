/*
 * Hands an ObservableDocModel to WizardOwner.putModel on the stored receiver, as a Kotlin
 * Function1 that returns Unit. The receiver is cast to WizardOwner on every call, so a wrong type
 * fails only when invoked. A null model is rejected first.
 */
package fentevia;

import kotlin.Unit;

import wizard.WizardOwner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import payment.document2.ObservableDocModel;

final class PutModelReference implements Function1<ObservableDocModel, Unit> {
    private final Object receiver;

    PutModelReference(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(ObservableDocModel observableDocModel) {
        invokeTarget(observableDocModel);
        return Unit.INSTANCE;
    }

    public final void invokeTarget(ObservableDocModel observableDocModel) {
        Intrinsics.checkNotNullParameter(observableDocModel, "p0");
        ((WizardOwner) this.receiver).putModel(observableDocModel);
    }
}
