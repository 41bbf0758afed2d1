/*
 * Runs the charge basis change use case each time the charge basis field of the current payment
 * document changes. A single subscription observes the field's changed values, and each value
 * starts the use case with that value and the document. Every subscription, including each use
 * case run, goes into the shared disposables, so clear() cancels them all and subscribes again.
 */
package app.payment2;

import app.binding2.ObservableBindingsKt;

import app.documents3.ChargeBasisChangeUseCase;

import app.inputfield.InputFieldViewModel;

import app.model.ModelHolder;

import app.rx.FlowConverter;

import app.usecase.UseCase;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import payment.document2.PaymentDocument;

public final class ChargeBasisPresenter extends BaseFieldPresenter {
    private final ChargeBasisChangeUseCase chargeBasisChangeUseCase;

    public ChargeBasisPresenter(ModelHolder modelHolder, ChargeBasisChangeUseCase chargeBasisChangeUseCase) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(chargeBasisChangeUseCase, "chargeBasisChangeUseCase");
        this.chargeBasisChangeUseCase = chargeBasisChangeUseCase;
    }

    /**
     * The charge basis field is the one the base presenter checks and binds.
     */
    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getChargeBasis();
    }

    public final void loadChargeBasis() {
        subscribeChargeBasis();
    }

    /**
     * Called by the step each time its view is created: drops the subscriptions of an earlier
     * view and subscribes once more, so a change runs the use case once.
     */
    public final void clear() {
        clearDisposables();
        loadChargeBasis();
    }

    /**
     * Writes the code as user input into the charge basis field, which is the same field the
     * subscription observes.
     */
    public final void setChargeBasisCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        getTransactionModel().getChargeBasis().setTextFromUser(code);
    }

    private final void subscribeChargeBasis() {
        Observable transacModel =
                FlowConverter.toStateFlow(ObservableBindingsKt.mapChangedValues(
                        ObservableBindingsKt.observeChanges(getTransactionModel().getChargeBasis())));
        // Each emitted value starts a new use case run. The run is subscribed without callbacks,
        // and its disposable stays in the shared set until the next clear.
        Function1<String, Unit> onNext = it -> {
            UseCase useCase = chargeBasisChangeUseCase;
            Intrinsics.checkNotNull(it);
            PaymentDocument paymentDocument = getTransactionModel();
            ChargeBasisChangeUseCase.Params params = new ChargeBasisChangeUseCase.Params(it, paymentDocument);
            Disposable subscription = useCase.execute(params).subscribe();
            Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
            addDisposable(subscription);
            return Unit.INSTANCE;
        };
        Disposable disposable = transacModel.subscribe(p0 -> onNext.invoke((String) p0));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }
}
