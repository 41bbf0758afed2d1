/*
 * Binds the urgent payment flag of the payment model to a checkbox. A system property controls
 * visibility and whether changes are listened to. The box always starts from the model value, and
 * with the property on, each toggle stores "1" or "0".
 */
package app.payment2;

import android.widget.CheckBox;

import app.binding2.ObservableBindingsKt;
import app.binding2.ViewExtensions;

import app.model.ModelHolder;

import app.inputfield.InputFieldViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.profile.SystemProperties;

public final class UrgentPaymentField extends BaseFieldPresenter {

    private final SystemProperties systemProperties;

    public UrgentPaymentField(ModelHolder modelHolder, SystemProperties systemProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getUrgentPayment();
    }

    public final void bind(CheckBox view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only "true" in any letter case enables the box; null or other text hides it.
        boolean v = Boolean.parseBoolean(systemProperties.getProperty(
                "DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"));

        ViewExtensions.setVisible(view, v);

        boolean isOn = ObservableBindingsKt.isOneValue(getTransactionModel().getUrgentPayment());
        // The box is set before any listener exists, so the initial state is not written back into
        // the model.
        view.setChecked(isOn);

        if (v) {
            bindCheckListener(view);
        }
    }

    private void bindCheckListener(CheckBox view) {
        view.setOnCheckedChangeListener((compoundButton, checked) -> {
            getTransactionModel().getUrgentPayment().setText(checked ? "1" : "0");
        });
    }
}
