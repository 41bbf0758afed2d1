/*
 * Presenter for the QR id field. It binds the field's metadata input limits and, for SBP QR
 * transfers, marks the field required unless the QR type is disposable.
 */
package app.payment2;

import android.content.Context;

import app.inputfield.InputFieldViewModel;
import app.model.ModelHolder;
import app.payment.type.PaymentTransferType;
import app.profile.SignKeyType;
import app.resource.ids.ResourceIds2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;

public final class SbpQrIdField extends BaseFieldPresenter {

    private final Context context;

    public SbpQrIdField(ModelHolder modelHolder,
                       Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected InputFieldViewModel getPreparedAccount() {
        return getTransactionModel().getQrField();
    }

    @Override
    public boolean isValid() {
        // Only SBP_QR transfers with a non-disposable QR type and an empty value get the
        // required-field error. In every case the returned result still comes from
        // super.isValid(), and no error is cleared here.
        if (getAnalytics() == PaymentTransferType.SBP_QR) {
            if (!Intrinsics.areEqual(getTransactionModel().getQrType().getValue(), SignKeyType.DISPOSABLE.getValue()) && getTransactionModel().getQrField().getValue().length() == 0) {
                getTransactionModel().getQrField().setError(context.getString(ResourceIds2.error_required_field));
            }
        }
        return super.isValid();
    }

    public final void bindQrField(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputRestrictions(getTransactionModel().getQrField().getMetadata(), view.getEditText());
    }
}
