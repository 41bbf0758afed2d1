/*
 * Binds the counter-payment checkbox to the transaction model. A system property decides
 * visibility and whether listeners are attached, and the box's checked state mirrors the
 * counter-payment input. Ticking the box writes '1' or '0' back to that input, while the
 * counter-payment flag locks the box.
 */
package app.payment2;

import android.widget.CheckBox;

import app.binding2.ObservableBindingsKt;
import app.binding2.ViewExtensions;
import app.inputfield.InputFieldViewModel;
import app.model.ModelHolder;
import app.profile.SystemProperties;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CounterPaymentCheckBox extends BaseFieldPresenter {
    private final SystemProperties systemProperties;

    public CounterPaymentCheckBox(ModelHolder modelHolder, SystemProperties systemProperties) {
        super(modelHolder);
        this.systemProperties = systemProperties;
    }

    public void bind(CheckBox view) {
        boolean isEnable = Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"));
        ViewExtensions.setVisible(view, isEnable);
        // Checked and enabled are set before the change listener exists, so this initial state is
        // not written back into the model.
        view.setChecked(ObservableBindingsKt.isOneValue(getPreparedAccount()));
        view.setEnabled(!ObservableBindingsKt.isOneValue(getTransactionModel().getCounterPaymentFlag()));
        // A hidden box still receives its initial state but no listeners, so the model is never
        // updated from it.
        if (isEnable) {
            setCheckChangeListener(view);
            observeCounterPayment(view);
        }
    }

    private void setCheckChangeListener(CheckBox view) {
        view.setOnCheckedChangeListener((buttonView, isChecked) -> {
            getTransactionModel().getCounterPaymentInput().setText(isChecked ? "1" : "0");
        });
    }

    private void observeCounterPayment(CheckBox view) {
        getTransactionModel().getCounterPaymentFlag().addTextListener((it, b) -> {
            view.setEnabled(!Intrinsics.areEqual(it, "1"));
            return Unit.INSTANCE;
        });
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getCounterPaymentInput();
    }
}
