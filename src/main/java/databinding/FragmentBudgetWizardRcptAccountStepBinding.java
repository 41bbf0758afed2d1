/*
 * Holds the views of the budget wizard's recipient-account step and binds three of the document's
 * fields to them. The constructor looks up six views by id, tags the root and calls invalidateAll.
 * inflate goes through DataBindingUtil, while bind calls the constructor directly. setDocument
 * stores the document and, when it is not null, pairs the recipient account, BIC and bank name
 * EditFieldViews with the matching document fields through FieldBindingAdapter.bindField.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.StaticLayoutBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import payment.document2.PaymentDocument;

/**
 * Data binding for fragment_budget_wizard_rcpt_account_step (the budget payment wizard's recipient account step):
 * title, recipient account, bank BIC and name, the bank account dropdown and Next. The layout's one variable is
 * the wizard's document; it binds no expressions.
 */
public class FragmentBudgetWizardRcptAccountStepBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditFieldView efRcptAccount;

    @NonNull
    public final EditFieldView efRcptBankBic;

    @NonNull
    public final EditFieldView efRcptBankName;

    /**
     * setDocument binds no document field to efBank. Of the four edit fields, it is the only one
     * that is just found here.
     */
    @NonNull
    public final EditFieldView efBank;

    @NonNull
    public final Button btnNext;

    /**
     * The document from the last setDocument call. It is null until then, and getDocument returns
     * it unchanged.
     */
    @Nullable
    protected PaymentDocument mDocument;

    public FragmentBudgetWizardRcptAccountStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.efRcptAccount = root.findViewById(R.id.ef_rcpt_account);
        this.efRcptBankBic = root.findViewById(R.id.ef_rcpt_bank_bic);
        this.efRcptBankName = root.findViewById(R.id.ef_rcpt_bank_name);
        this.efBank = root.findViewById(R.id.ef_bank);
        this.btnNext = root.findViewById(R.id.btn_next);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentBudgetWizardRcptAccountStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBudgetWizardRcptAccountStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating and attaching both go through DataBindingUtil, so the instance comes from the
        // app's binding mapper for this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_budget_wizard_rcpt_account_step, parent, attachToParent);
    }

    @NonNull
    public static FragmentBudgetWizardRcptAccountStepBinding bind(@NonNull View view) {
        // Bypasses the mapper and builds the binding with the default DataBindingComponent, which
        // is null unless one was set for the whole app.
        return new FragmentBudgetWizardRcptAccountStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getDocument() {
        return this.mDocument;
    }

    public void setDocument(@Nullable PaymentDocument document) {
        this.mDocument = document;
        // A null document is stored and nothing is bound. This method does not clear what an
        // earlier document bound to the three fields.
        if (document != null) {
            // The fields show the document's values and take what the user types.
            app.ui.util.FieldBindingAdapter.bindField(this.efRcptAccount, document.getRcptAccount());
            app.ui.util.FieldBindingAdapter.bindField(this.efRcptBankBic, document.getRcptBankBic());
            app.ui.util.FieldBindingAdapter.bindField(this.efRcptBankName, document.getRcptBankName());
        }
    }
}
