/*
 * Holds the SBP refund form's views and two variables: the operation being refunded and the
 * wizard's document. setModel hands four edit fields their document values through
 * setObservableField, while setOperation only stores the operation. The bank field, the warning
 * and the four buttons are left to the screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.model4.OperationModel;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import payment.document2.PaymentDocument;

/**
 * Data binding for fragment_sbp_refund (the SBP refund wizard's form): account, amount, bank, phone and payment
 * details fields, the warning and the next, save, change and cancel buttons. Its variables are the operation
 * being refunded and the wizard's document (model), whose account, amount, customer's phone and details show in
 * their fields, which write the user's edits back (as the SBP transfer to a person's step binds them).
 */
public class FragmentSbpRefundBinding extends StaticLayoutBinding {
    @NonNull
    public final EditFieldView efAccount;

    @NonNull
    public final EditFieldView efAmount;

    @NonNull
    public final EditFieldView efBank;

    @NonNull
    public final EditFieldView efPhone;

    @NonNull
    public final EditFieldView efPaymentDetails;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final Button btnChange;

    @NonNull
    public final Button btnCancel;

    @Nullable
    protected OperationModel mOperation;

    @Nullable
    protected PaymentDocument mModel;

    public FragmentSbpRefundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efAmount = root.findViewById(R.id.ef_amount);
        // The bank field is looked up but linked to nothing in setModel.
        this.efBank = root.findViewById(R.id.ef_bank);
        this.efPhone = root.findViewById(R.id.ef_phone);
        this.efPaymentDetails = root.findViewById(R.id.ef_payment_details);
        this.tvWarning = root.findViewById(R.id.tv_warning);
        this.btnNext = root.findViewById(R.id.btn_next);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.btnChange = root.findViewById(R.id.btn_change);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
        // Tags the root with this binding, then requests the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentSbpRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates the layout and its generated mapper builds this class through
        // the constructor above.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sbp_refund, parent, attachToParent);
    }

    @NonNull
    public static FragmentSbpRefundBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default DataBindingComponent, which may be null.
        return new FragmentSbpRefundBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public OperationModel getOperation() {
        // Returns the operation last given to setOperation, or null before any.
        return this.mOperation;
    }

    public void setOperation(@Nullable OperationModel operation) {
        // Only the reference changes: no view is updated from the operation in this class.
        this.mOperation = operation;
    }

    @Nullable
    public PaymentDocument getModel() {
        return this.mModel;
    }

    public void setModel(@Nullable PaymentDocument model) {
        // The model is stored even when null; a null call leaves the four fields holding what the
        // previous non-null model gave them.
        this.mModel = model;
        if (model != null) {
            this.efAccount.setObservableField(model.getPayerAccount());
            this.efAmount.setObservableField(model.getAmountField());
            // The phone field is linked to the recipient SBP number, and the payment details field
            // to the key details.
            this.efPhone.setObservableField(model.getRcptSbpNumber());
            this.efPaymentDetails.setObservableField(model.getKeyDetails());
        }
    }
}
