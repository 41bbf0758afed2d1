/*
 * Keeps the counterparty KPP field in step with the counterparty input. bind masks the KPP field,
 * applies the length rule to the current counterparty text, then subscribes to both inputs. Each
 * change to the counterparty text re-runs the rule, and a KPP of exactly nine characters clears
 * the hint on the KPP-dependent input. Both subscriptions are registered with addDisposable, and
 * their errors are swallowed.
 */
package app.payment2;

import app.binding2.ObservableBindingsKt;
import app.event.TextChangeEvent;
import app.inputfield.InputFieldViewModel;
import app.model.ModelHolder;
import app.rx.RxConverter;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class CounterpartyKppField extends BaseFieldPresenter {
    public static final Companion Companion = new Companion(null);

    public CounterpartyKppField(ModelHolder modelHolder) {
        super(modelHolder);
    }

    public void bind(EditFieldView view) {
        view.applyMask(getTransactionModel().getCounterpartyKppInput().getCurrentState());
        view.setPasswordMode();
        // Uses the counterparty text at bind time, so the rule holds before the first change
        // arrives.
        String displayText = getTransactionModel().getCounterpartyInput().getDisplayText();
        updateLimit(displayText);
        subscribeLength();
        subscribeValidation();
    }

    // Values longer than 10 characters leave no room for a KPP, so the field is hidden and cleared
    private void updateLimit(String value) {
        // Ten characters or fewer keep the field focused; eleven or more unfocus it and erase its
        // text, and shortening the counterparty text later does not bring the old KPP back.
        boolean enableInput = value.length() <= 10;
        if (enableInput) {
            getTransactionModel().getCounterpartyKppInput().setFocused(enableInput);
        } else {
            getTransactionModel().getCounterpartyKppInput().setFocused(enableInput);
            getTransactionModel().getCounterpartyKppInput().setText("");
        }
    }

    private void subscribeValidation() {
        Observable flow = ObservableBindingsKt.observeChanges(getTransactionModel().getCounterpartyInput())
                .map(event -> ((TextChangeEvent) event).getText());
        Intrinsics.checkNotNullExpressionValue(flow, "map(...)");
        // The error callback does nothing, so a stream error ends the subscription quietly instead
        // of reaching RxJava's global error handler.
        Observable rx = RxConverter.toRx(flow);
        Function1<String, Unit> onNext = (String value) -> {
            updateLimit(value);
            return Unit.INSTANCE;
        };
        Function1<Throwable, Unit> onError = (Throwable e) -> Unit.INSTANCE;
        Consumer onNextConsumer = value -> onNext.invoke((String) value);
        Disposable disposable = rx.subscribe(onNextConsumer, e -> onError.invoke((Throwable) e));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private void subscribeLength() {
        Observable flow = ObservableBindingsKt.observeChanges(getTransactionModel().getCounterpartyKppInput())
                .map(event -> ((TextChangeEvent) event).getText());
        Function1<String, Boolean> isValid = new KppIsValidFunction(this);
        // Only texts of exactly nine characters pass, so '123456789' clears the dependent hint,
        // while '12345678' or '1234567890' leave it as it is.
        Observable filtered = flow.filter(value -> isValid.invoke((String) value));
        Intrinsics.checkNotNullExpressionValue(filtered, "filter(...)");
        Observable rx = RxConverter.toRx(filtered);
        Function1<String, Unit> onNext = (String it) -> {
            getTransactionModel().getKppDependentInput().setHint("");
            return Unit.INSTANCE;
        };
        Function1<Throwable, Unit> onError = (Throwable e) -> Unit.INSTANCE;
        Consumer onNextConsumer = value -> onNext.invoke((String) value);
        Disposable disposable = rx.subscribe(onNextConsumer, e -> onError.invoke((Throwable) e));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Static bridge that lets KppIsValidFunction, a separate nested class, call the private
     * kppIsValid.
     */
    public static final boolean access$kppIsValid(CounterpartyKppField field, String value) {
        return field.kppIsValid(value);
    }

    private boolean kppIsValid(String value) {
        return value.length() == 9;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    static final class KppIsValidFunction implements Function1<String, Boolean> {
        private final Object receiver;

        KppIsValidFunction(Object receiver) {
            this.receiver = receiver;
        }

        @Override
        public final Boolean invoke(String p0) {
            // Throws on a null text before the length check runs.
            Intrinsics.checkNotNullParameter(p0, "p0");
            return CounterpartyKppField.access$kppIsValid((CounterpartyKppField) this.receiver, p0);
        }
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getCounterpartyKppInput();
    }
}
