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
 * Data binding for fragment_tax_wizard_rcpt_account_step (the tax payment wizard's recipient account step):
 * title, recipient account, bank BIC, bank name and bank account fields and Next. The layout's one variable
 * is the wizard's document; its fields are bound to it.
 */
public class FragmentTaxWizardRcptAccountStepBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditFieldView efRcptAccount;

    @NonNull
    public final EditFieldView efRcptBankBic;

    @NonNull
    public final EditFieldView efRcptBankName;

    @NonNull
    public final EditFieldView efRcptBankAccount;

    @NonNull
    public final Button btnNext;

    @Nullable
    protected PaymentDocument mDocument;

    public FragmentTaxWizardRcptAccountStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.efRcptAccount = root.findViewById(R.id.ef_rcpt_account);
        this.efRcptBankBic = root.findViewById(R.id.ef_rcpt_bank_bic);
        this.efRcptBankName = root.findViewById(R.id.ef_rcpt_bank_name);
        this.efRcptBankAccount = root.findViewById(R.id.ef_rcpt_bank_account);
        this.btnNext = root.findViewById(R.id.btn_next);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentTaxWizardRcptAccountStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaxWizardRcptAccountStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tax_wizard_rcpt_account_step, parent, attachToParent);
    }

    @NonNull
    public static FragmentTaxWizardRcptAccountStepBinding bind(@NonNull View view) {
        return new FragmentTaxWizardRcptAccountStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getDocument() {
        return this.mDocument;
    }

    public void setDocument(@Nullable PaymentDocument document) {
        this.mDocument = document;
        if (document != null) {
            // The fields show the document's values and take what the user types.
            app.ui.util.FieldBindingAdapter.bindField(this.efRcptAccount, document.getRcptAccount());
            app.ui.util.FieldBindingAdapter.bindField(this.efRcptBankBic, document.getRcptBankBic());
            app.ui.util.FieldBindingAdapter.bindField(this.efRcptBankName, document.getRcptBankName());
            // The bank's account view is the BIC and bank name presenters' (they follow the field into it).
        }
    }
}
