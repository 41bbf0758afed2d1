/*
 * Binds the prolonged operation day flag of the payment model to a checkbox. A system property
 * decides whether the box is shown and listened to. The checked state always starts from the
 * model, and when the property is on, each toggle writes "1" or "0" back to the model.
 */
package app.payment2;

import android.widget.CheckBox;

import app.binding2.ObservableBindingsKt;
import app.binding2.ViewExtensions;

import app.model.ModelHolder;

import app.inputfield.InputFieldViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.profile.SystemProperties;

public final class ProlongedOperDayField extends BaseFieldPresenter {
    private final SystemProperties systemProperties;

    public ProlongedOperDayField(ModelHolder modelHolder, SystemProperties systemProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getProlongedOperDay();
    }

    public final void bind(CheckBox view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // parseBoolean is true only for "true" in any letter case; a missing property gives false
        // and hides the box.
        boolean v = Boolean.parseBoolean(systemProperties.getProperty(
                "DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"));

        ViewExtensions.setVisible(view, v);
        // The box is checked before the listener is attached, so showing the stored value does not
        // write it back.
        view.setChecked(ObservableBindingsKt.isOneValue(getTransactionModel().getProlongedOperDay()));
        if (v) {
            bindCheckListener(view);
        }
    }

    private void bindCheckListener(CheckBox view) {
        view.setOnCheckedChangeListener((compoundButton, checked) -> {
            getTransactionModel().getProlongedOperDay().setText(checked ? "1" : "0");
        });
    }
}
