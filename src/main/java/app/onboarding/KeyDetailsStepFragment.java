/*
 * Runs the key-data step: three edit fields and a submit button, bound through EditFieldsBinding
 * to an injected KeyCreationPresenter, with a password toggle on the second and third fields.
 * While the view exists, changes to the second field's text reach the presenter as an Observable
 * through PasswordWatchFunction. A submit sends the trimmed first field and the raw second and
 * third fields to bindInputs. The presenter answers through the view methods: it hands handlers to
 * the layout, attaches a routing step and reports errors keyed by field name, which showErrors
 * maps back to the three fields.
 */
package app.onboarding;

import input.widget.PasswordToggleAction;

import app.binding.EditFieldsBinding;

import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import app.binding2.TextViewRxKt;
import app.binding2.ViewExtensions;

import app.passport.IdCardFormView;
import app.passport.KeyCreationPresenter;

import feed.tabs.SecondTabFactory;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.password.ActionHandler;
import app.password.FieldHandler;

import payments.stepmanager.di.StepManagerComponent;

import payments.wizard.base.BaseWizardStepFragment;

import kotlin.text.StringsKt;

/**
 * Шаг заполнения данных ключа.
 */
public final class KeyDetailsStepFragment
        extends BaseWizardStepFragment<EditFieldsBinding>
        implements IdCardFormView {

    /** Презентер шага */
    public KeyCreationPresenter presenter;

    /** Конструктор */
    public KeyDetailsStepFragment() {
        super(KeyDetailsStepBindingInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attached before the text stream is created, so the presenter already has its view when
        // watchPassword receives the Observable.
        getPresenter().attachView(this);
        EditFieldsBinding binding = getBinding();
        binding.secondField.addActions(new PasswordToggleAction(0, 1, null));
        binding.thirdField.addActions(new PasswordToggleAction(0, 1, null));
        // Passes the presenter itself as the receiver. PasswordWatchFunction casts it back and
        // forwards the text stream to watchPassword.
        TextViewRxKt.observeTextChanges(binding.secondField.getEditText(),
                new PasswordWatchFunction(getPresenter()));
        Button btnNext = binding.submitButton;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        // The fields are read when the button is clicked, not when the listener is set, so the
        // latest input is sent.
        ViewExtensions.setOnClick(btnNext, () -> submitForm(this, binding));
    }

    @Override
    public void injectStepManagerComponent(StepManagerComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Injects the presenter from the first-step component. Until this runs, getPresenter
        // throws.
        component.getFirstStepComponent().getStepComponent().inject(this);
    }

    /** Возвращает текущий презентер */
    public final KeyCreationPresenter getPresenter() {
        KeyCreationPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            // Throws UninitializedPropertyAccessException when nothing has assigned the presenter,
            // so the null return is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    /** Передаёт результат в разметку */
    @Override
    public void showCardInfo(ActionHandler result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Hands the handler to the binding; no other code in this fragment reads it.
        getBinding().setActionHandler(result);
    }

    /** Передаёт конфигурацию в разметку */
    @Override
    public void showDocumentType(FieldHandler config) {
        Intrinsics.checkNotNullParameter(config, "config");
        getBinding().setFieldHandler(config);
    }

    /** Применяет шаг к фрагменту */
    @Override
    public void showRouteStep(SecondTabFactory step) {
        Intrinsics.checkNotNullParameter(step, "step");
        step.attachTo(this);
    }

    /** показываем ошибки, если они есть */
    @Override
    public void showErrors(Map<String, String> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        EditFieldsBinding binding = getBinding();
        // Each entry sets an error on at most one field. Fields missing from the map keep whatever
        // error they had, because nothing is cleared here.
        Iterator iterator = errors.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String error = (String) entry.getValue();
            // The string switch compares hash codes first and then confirms each match with
            // equals. A key that only shares a hash with a known key still falls through, and keys
            // other than name, password and repeatPassword are ignored.
            int hashCode = key.hashCode();
            if (hashCode != -710770346) {
                if (hashCode != 3373707) {
                    if (hashCode == 1216985755 && key.equals("password")) {
                        binding.secondField.setError(error);
                    }
                } else if (key.equals("name")) {
                    binding.firstField.setError(error);
                }
            } else if (key.equals("repeatPassword")) {
                binding.thirdField.setError(error);
            }
        }
    }

    /**
     * Передаёт введённые данные презентеру
     *
     * @param fragment {@link KeyDetailsStepFragment}
     * @param binding  EditFieldsBinding
     * @return Unit
     */
    private static final Unit submitForm(
            KeyDetailsStepFragment fragment,
            EditFieldsBinding binding
    ) {
        // Only the name is trimmed. Both passwords go as typed, so leading or trailing spaces stay
        // part of them; for example, "  My key " arrives as "My key".
        fragment.getPresenter().bindInputs(
                StringsKt.trim(binding.firstField.getText()).toString(),
                binding.secondField.getText(),
                binding.thirdField.getText()
        );
        return Unit.INSTANCE;
    }

    /** Ссылка на {@link KeyCreationPresenter#watchPassword} */
    static final class PasswordWatchFunction extends FunctionReferenceImpl implements Function1 {
        /** конструктор */
        PasswordWatchFunction(Object p) {
            // Records the presenter as the receiver, together with the target method's name and
            // signature; invoke later calls through that receiver.
            super(1, p, KeyCreationPresenter.class, "watchPassword",
                    "watchPassword(Lio/reactivex/Observable;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            // observeTextChanges calls this with the text stream. The cast assumes an Observable
            // is always passed.
            watchPassword((Observable) p1);
            return Unit.INSTANCE;
        }

        /** watchPassword */
        public final void watchPassword(Observable<CharSequence> p1) {
            Intrinsics.checkNotNullParameter(p1, "p0");
            // receiver is the object given to the constructor, here the step's
            // KeyCreationPresenter.
            KeyCreationPresenter p0 = (KeyCreationPresenter) receiver;
            p0.watchPassword(p1);
        }
    }

    /** инфлейтер */
    static final class KeyDetailsStepBindingInflater
            implements Function1<LayoutInflater, EditFieldsBinding> {
        public static final KeyDetailsStepBindingInflater INSTANCE =
                new KeyDetailsStepBindingInflater();

        KeyDetailsStepBindingInflater() {
        }

        @Override
        public final EditFieldsBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return EditFieldsBinding.inflate(layoutInflater);
        }
    }
}
