/*
 * Drives the urgent payment checkbox of a payment document. System properties decide whether the
 * box is shown. The box is checked when the payment type code field holds "3". Toggling it writes
 * a fixed group text and "3" into the group and payment type code fields, or writes the
 * ConstantsLookup string into both. The box and those two fields are the only state it touches.
 */
package app.payment2;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.binding2.ViewExtensions;

import app.inputfield.InputFieldViewModel;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import app.util.ConstantsLookup;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class UrgentPaymentPresenter extends BaseFieldPresenter {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final SystemProperties systemProperties;

    public UrgentPaymentPresenter(ModelHolder modelHolder, SystemProperties systemProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getPaymentTypeCodeField();
    }

    public final void bindUrgentCheckBox(CheckBox view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // When urgent payment is not allowed, the box is hidden and both fields are reset. The box
        // then reads as unchecked unless that reset value is "3".
        if (isUrgentPaymentAllowed()) {
            ViewExtensions.setVisible(view, true);
        } else {
            ViewExtensions.setVisible(view, false);
            getTransactionModel().getGroupField().setText(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
            getTransactionModel().getPaymentTypeCodeField().setText(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
        }
        // The box's state is set before the new listener is attached, so setting it here does not
        // call onUrgentToggled.
        view.setChecked(Intrinsics.areEqual(getTransactionModel().getPaymentTypeCodeField().getDisplayText(), "3"));
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton p0, boolean p1) {
                onUrgentToggled(UrgentPaymentPresenter.this, p0, p1);
            }
        });
    }

    private final boolean isUrgentPaymentAllowed() {
        // Example: "Payment;Tax" lowercases and splits into "payment" and "tax", so it matches.
        // "payment ;tax" does not, because the part is "payment " with a trailing space.
        String allowedDocuments = systemProperties
                .getProperty("DOCUMENTS.URGENT.DOC_TYPES")
                .toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(allowedDocuments, "toLowerCase(...)");
        boolean isUrgentCharge = StringsKt.split(allowedDocuments, new String[]{";"}, false, 0).contains("payment");
        boolean isUrgentChargeByUrgent = true;
        // Only a document whose charge field reads "1" also needs
        // DOCUMENTS.PAYMENT.CHARGE_URGENT_ENABLE to parse as true. Any other value keeps this
        // condition true.
        if (Intrinsics.areEqual(getTransactionModel().getIsCharge().getDisplayText(), "1")) {
            isUrgentChargeByUrgent = Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.CHARGE_URGENT_ENABLE"));
        }
        return isUrgentCharge && isUrgentChargeByUrgent;
    }

    /**
     * Writes both fields together, so the group text and the code "3" are always set or reset as a
     * pair.
     */
    private static final void onUrgentToggled(UrgentPaymentPresenter presenter, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            presenter.getTransactionModel().getGroupField().setText("срочно");
            presenter.getTransactionModel().getPaymentTypeCodeField().setText("3");
        } else {
            presenter.getTransactionModel().getGroupField().setText(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
            presenter.getTransactionModel().getPaymentTypeCodeField().setText(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
