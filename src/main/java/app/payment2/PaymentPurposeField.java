/*
 * Presents and validates the payment purpose field. isValid adds rules on top of the base
 * presenter's check, chosen by analytics kind. For SBP QR payments the purpose is required unless
 * the QR type is the changeable key type. For B2B QR code registration it is required when the QR
 * type is one-time. bind applies the base input restrictions with the maximum length replaced by
 * 210.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.util.ConstantsLookup;

import app.model.ModelHolder;

import app.resource.ids.ResourceIds2;

import app.inputfield.InputFieldViewModel;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import meta.InputSpec;
import meta.MetaValue;

import profile.KeyKind;
import app.profile.SignKeyType;

public final class PaymentPurposeField extends BaseFieldPresenter {

    public static final Companion Companion = new Companion(null);
    public static final int PAD_DIGITS = 8;

    private final Context context;

    public PaymentPurposeField(ModelHolder modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getPaymentPurpose();
    }

    @Override
    public boolean isValid() {
        switch (getAnalytics()) {
            case SBP_QR:
                // A changeable QR type skips the required rule here and leaves only the base
                // check.
                if (Intrinsics.areEqual(getTransactionModel().getQrType().getDisplayText(),
                        SignKeyType.CHANGEABLE.getValue())
                ) {
                    return super.isValid();
                }
                // A non-empty purpose clears any required hint before the base check runs.
                if (getTransactionModel().getPaymentPurpose().getDisplayText().length() > 0) {
                    getTransactionModel().getPaymentPurpose().setHint(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
                    return super.isValid();
                }
                getTransactionModel().getPaymentPurpose().setHint(this.context.getString(ResourceIds2.fieldRequired));
                return false;
            // Example: a one-time QR type with an empty purpose fails here; any other type, or a
            // filled purpose, goes to the base check.
            case SBP_B2B_QR_CODE_REG:
                if (Intrinsics.areEqual(getTransactionModel().getQrType().getDisplayText(),
                        KeyKind.ONE_TIME.getValue())
                        && getTransactionModel().getPaymentPurpose().getDisplayText().length() == 0) {
                    getTransactionModel().getPaymentPurpose().setHint(this.context.getString(ResourceIds2.fieldRequired));
                    return false;
                }
                return super.isValid();
        }
        // Other analytics kinds use only the base check.
        return super.isValid();
    }

    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MetaValue currentState = getTransactionModel().getPaymentPurpose().getCurrentState();
        // Limit the field to 210 characters
        applyInputRestrictions(currentState != null ? MetaValue.copy$default(currentState, null, false, InputSpec.copy$default(currentState.getRestriction(),
                0, 210, null, 0, false, 29,
                null
        ),
                null, 11, null
        ) : null, view.getEditText());
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }
    }
}
