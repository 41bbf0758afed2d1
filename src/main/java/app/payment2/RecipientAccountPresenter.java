/*
 * Watches the recipient account field and updates the UIP field once a full-length account is
 * entered. bindAccountView applies the UIP field's input settings to the view and starts
 * subscribeAccount. subscribeAccount emits the current account text and then later changes, keeps
 * only 20-character values, and runs onAccountChanged on the schedulers from RxSchedulers.
 * onAccountChanged decides whether the UIP field is visible, empties it when hidden, clears its
 * error and refreshes the wizard. The subscription is handed to addDisposable.
 */
package app.payment2;

import app.binding2.ObservableBindingsKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.inputfield.InputFieldViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.model.ModelHolder;

import app.payment.type.PaymentTransferType;

import app.rx.RxSchedulers;

import app.profile.SystemProperties;

import app.util.ConstantsLookup;

import wizard.WizardOwner;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class RecipientAccountPresenter extends BaseFieldPresenter {
    /**
     * Refreshed after every accepted account value, so the wizard can react to the new UIP field
     * state.
     */
    private final WizardOwner wizardOwner;

    private final SystemProperties clientProperties;

    public RecipientAccountPresenter(ModelHolder modelHolder, WizardOwner wizardOwner, SystemProperties clientProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.wizardOwner = wizardOwner;
        this.clientProperties = clientProperties;
    }

    private final void subscribeAccount() {
        // startWith puts the current text ahead of later changes, so an account already present
        // when the view is bound is handled without waiting for an edit.
        io.reactivex.Observable accountChanges = ObservableBindingsKt.distinctValues(ObservableBindingsKt.valueChanges(getTransactionModel().getRecipientAccountField())).startWith(getTransactionModel().getRecipientAccountField().getDisplayText());
        Function1 accountFilter = (Function1<String, Boolean>) account -> isTwentyDigits(account);
        io.reactivex.Observable filtered = accountChanges.filter(item -> testFilter(accountFilter, item));
        Intrinsics.checkNotNullExpressionValue(filtered, "filter(...)");
        io.reactivex.Observable scheduled = RxSchedulers.applySchedulers(filtered);
        RecipientAccountPresenter presenter = this;
        Function1 onNext = (Function1<String, Unit>) account -> onAccountChanged(presenter, account);
        io.reactivex.functions.Consumer consumer = item -> acceptAccount(onNext, item);
        Function1 onError = (Function1<Throwable, Unit>) error -> onAccountError(presenter, error);
        io.reactivex.disposables.Disposable disposable = scheduled.subscribe(consumer, item -> acceptError(onError, item));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Checks length only: any 20-character string passes, whether or not it is all digits, and
     * shorter partial input produces no emission.
     */
    private static final boolean isTwentyDigits(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.length() == 20;
    }

    /**
     * Adapts the Kotlin lambda to RxJava's filter; the result is cast to Boolean.
     */
    private static final boolean testFilter(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function1.invoke(p0);
    }

    private static final Unit onAccountChanged(RecipientAccountPresenter presenter, String account) {
        // Visibility is recomputed only for private-person and recipient transfers. There the UIP
        // field is shown when the SHOW_UIP_FIELD property parses as true, or else when the account
        // begins with 40822. With the property false and any other prefix, the field is hidden and
        // its text emptied.
        if (CollectionsKt.listOf(new PaymentTransferType[]{PaymentTransferType.TO_PRIVATE_PERSON, PaymentTransferType.TO_RECIPIENT}).contains(presenter.getAnalytics())) {
            InputFieldViewModel uipField = presenter.getTransactionModel().getUipField();
            boolean visible = true;
            if (!Boolean.parseBoolean(presenter.clientProperties.getProperty("DOCUMENTS.PAYMENT.SHOW_UIP_FIELD"))) {
                Intrinsics.checkNotNull(account);
                if (!StringsKt.startsWith(account, "40822", false)) {
                    visible = false;
                }
            }
            uipField.setVisible(visible);
            if (!presenter.getTransactionModel().getUipField().isVisible()) {
                presenter.getTransactionModel().getUipField().setDisplayText(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            }
        }
        // The error is cleared for every transfer type, including those whose visibility is left
        // untouched.
        presenter.getTransactionModel().getUipField().setError(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
        presenter.wizardOwner.refresh();
        return Unit.INSTANCE;
    }

    private static final void acceptAccount(Function1 function1, Object item) {
        function1.invoke(item);
    }

    /**
     * Stream errors arrive here and are dropped. Under RxJava's contract the subscription ends
     * after an error, so no further accounts are handled.
     */
    private static final Unit onAccountError(RecipientAccountPresenter presenter, Throwable error) {
        return Unit.INSTANCE;
    }

    private static final void acceptError(Function1 function1, Object item) {
        function1.invoke(item);
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        // The prepared field is the UIP field, the same one bindAccountView configures, and not
        // the recipient account field.
        return getTransactionModel().getUipField();
    }

    public final void bindAccountView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputRestrictions(getTransactionModel().getUipField().getInputSettings(), view.getEditText());
        // Each call creates a new subscription, so binding twice handles every account change
        // twice.
        subscribeAccount();
    }
}
