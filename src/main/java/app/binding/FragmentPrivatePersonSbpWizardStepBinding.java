/*
 * Binds the SBP transfer step's five edit fields, its operation and warning texts and its four
 * buttons, each looked up once in the constructor. Its one variable, a PaymentDocument, is set
 * through setModel. setModel points four of the edit fields at the document's observable fields,
 * so that those fields edit the document directly. The bank field and the two texts are not tied
 * to the document here.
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
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import payment.document2.PaymentDocument;

/**
 * Data binding for fragment_private_person_sbp_wizard_step (the SBP transfer to a private person's step):
 * account, amount, recipient's bank, phone and payment details fields, the checked operation (the
 * recipient's name and bank), the time it is held and the next, save, change and cancel buttons. Its variable
 * is the wizard's document (model), whose fields the account, amount, phone and payment details fields edit.
 */
public class FragmentPrivatePersonSbpWizardStepBinding extends StaticLayoutBinding {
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
    public final TextView tvOperation;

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

    /**
     * Null until setModel is called; getModel returns it.
     */
    @Nullable
    protected PaymentDocument mModel;

    /**
     * Views are stored without null checks, and all fields are assigned before setRootTag and
     * invalidateAll run.
     */
    public FragmentPrivatePersonSbpWizardStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.efBank = root.findViewById(R.id.ef_bank);
        this.efPhone = root.findViewById(R.id.ef_phone);
        this.efPaymentDetails = root.findViewById(R.id.ef_payment_details);
        this.tvOperation = root.findViewById(R.id.tv_operation);
        this.tvWarning = root.findViewById(R.id.tv_warning);
        this.btnNext = root.findViewById(R.id.btn_next);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.btnChange = root.findViewById(R.id.btn_change);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentPrivatePersonSbpWizardStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivatePersonSbpWizardStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Created through DataBindingUtil; bind below calls the constructor directly instead.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_private_person_sbp_wizard_step, parent, attachToParent);
    }

    @NonNull
    public static FragmentPrivatePersonSbpWizardStepBinding bind(@NonNull View view) {
        return new FragmentPrivatePersonSbpWizardStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getModel() {
        return this.mModel;
    }

    public void setModel(@Nullable PaymentDocument model) {
        // Stored before the fields are wired, so getModel returns the new value even when the
        // fields are left as they were.
        this.mModel = model;
        // A null model clears mModel but makes no setObservableField call, so the fields are not
        // repointed. Setting another document repoints all four fields to it.
        if (model != null) {
            // The recipient's SBP number goes to the phone field and the key details to the
            // payment details field; efBank is not wired.
            this.efAccount.setObservableField(model.getPayerAccount());
            this.efAmount.setObservableField(model.getAmountField());
            this.efPhone.setObservableField(model.getRcptSbpNumber());
            this.efPaymentDetails.setObservableField(model.getKeyDetails());
        }
    }
}
