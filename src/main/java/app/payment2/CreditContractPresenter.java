/*
 * Binds the credit contract checkbox to the transaction model. bind shows the box only when the
 * USE_CREDIT property parses as true. It takes the checked state from the credit contract flag and
 * disables the box while isOneValue holds for the counter payment. Listeners are attached only
 * when the box is shown. Checking writes flag "1", plus type "new" when the CREDIT_CONTRACT_ENABLE
 * property is also true. Unchecking clears the type and number and writes "0".
 */
package app.payment2;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.binding2.ObservableBindingsKt;
import app.binding2.ViewExtensions;

import app.inputfield.InputFieldViewModel;

import app.model.ModelHolder;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.profile.SystemProperties;

public final class CreditContractPresenter extends BaseFieldPresenter {
    public static final Companion Companion = new Companion(null);
    public static final int STABLE = 8;
    private final SystemProperties systemProperties;

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getCreditContractFlag();
    }

    public CreditContractPresenter(ModelHolder modelHolder, SystemProperties systemProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case; a null property or other
     * text such as "1" gives false.
     */
    private final boolean isCreditContractEnabled() {
        String property = this.systemProperties.getProperty("DOCUMENTS.PAYMENT.CREDIT_CONTRACT_ENABLE");
        return Boolean.parseBoolean(property);
    }

    private static final void bindCheckListener$lambda$0(CreditContractPresenter this$0, CompoundButton compoundButton, boolean z) {
        if (z) {
            // With the property off, checking leaves the type at whatever value it had before.
            if (this$0.isCreditContractEnabled()) {
                this$0.getTransactionModel().getCreditContractType().setText("new");
            }
            this$0.getTransactionModel().getCreditContractFlag().setText("1");
        } else {
            this$0.getTransactionModel().getCreditContractType().setText("");
            this$0.getTransactionModel().getCreditContractNumber().setText("");
            this$0.getTransactionModel().getCreditContractFlag().setText("0");
        }
        // Reached on both check and uncheck, so every toggle drops an earlier date.
        this$0.getTransactionModel().getCreditContractDate().setText("");
    }

    private final void bindCounterPayment(final CheckBox checkBox) {
        // Keeps the box's enabled state in step with later counter payment changes; bind sets the
        // initial state.
        getTransactionModel().getCounterPayment().addChangeListener((value, z) -> bindCounterPayment$lambda$1(checkBox, value, (boolean) z));
    }

    private static final Unit bindCounterPayment$lambda$1(CheckBox checkBox, String counterPaymentValue, boolean z) {
        Intrinsics.checkNotNullParameter(counterPaymentValue, "counterPaymentValue");
        // Only the exact text "1" disables the box; any other value, empty included, enables it.
        checkBox.setEnabled(!Intrinsics.areEqual(counterPaymentValue, "1"));
        return Unit.INSTANCE;
    }

    public final void bind(CheckBox view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Read once, so visibility and listener setup below always agree.
        String property = this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE");
        ViewExtensions.setVisible(view, Boolean.parseBoolean(property));
        view.setChecked(ObservableBindingsKt.isOneValue(getTransactionModel().getCreditContractFlag()));
        view.setEnabled(!ObservableBindingsKt.isOneValue(getTransactionModel().getCounterPayment()));
        // A hidden box gets no listeners, so neither later clicks nor counter payment changes
        // touch the model through it.
        if (Boolean.parseBoolean(property)) {
            bindCheckListener(view);
            bindCounterPayment(view);
        }
    }

    private final void bindCheckListener(final CheckBox checkBox) {
        checkBox.setOnCheckedChangeListener((compoundButton, z) -> bindCheckListener$lambda$0(this, compoundButton, z));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
