/*
 * Data binding for the recipient account step. The constructor looks up the title, three edit
 * fields and the Next button, inflation goes through DataBindingUtil, and setModel ties the three
 * edit fields to the document's recipient account, bank BIC and bank name. The title and the Next
 * button are not written by this binding. The tie is made when setModel is called, not in a later
 * binding pass.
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
 * Data binding for the rcpt_account_step layout (the recipient account step of the payment wizard): title,
 * recipient account, bank BIC and name, and Next. The layout's one variable is the wizard's document (model);
 * it binds no expressions.
 */
public class RcptAccountStepBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditFieldView efRcptAccount;

    @NonNull
    public final EditFieldView efBankBic;

    @NonNull
    public final EditFieldView efBankName;

    @NonNull
    public final Button btnNext;

    @Nullable
    protected PaymentDocument mModel;

    public RcptAccountStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.efRcptAccount = root.findViewById(R.id.ef_rcpt_account);
        this.efBankBic = root.findViewById(R.id.ef_bank_bic);
        this.efBankName = root.findViewById(R.id.ef_bank_name);
        this.btnNext = root.findViewById(R.id.btn_next);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RcptAccountStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcptAccountStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil asks its mappers for the binding class; PaymentsDataBinderMapper answers
        // rcpt_account_step with this class.
        return DataBindingUtil.inflate(inflater, R.layout.rcpt_account_step, parent, attachToParent);
    }

    @NonNull
    public static RcptAccountStepBinding bind(@NonNull View view) {
        // Wraps an already inflated view directly, without asking the mappers.
        return new RcptAccountStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getModel() {
        return this.mModel;
    }

    public void setModel(@Nullable PaymentDocument model) {
        this.mModel = model;
        // A null model only clears the stored document and makes no bindField call. Each call with
        // a document binds all three fields again.
        if (model != null) {
            // The fields show the document's values and take what the user types.
            app.ui.util.FieldBindingAdapter.bindField(this.efRcptAccount, model.getRcptAccount());
            app.ui.util.FieldBindingAdapter.bindField(this.efBankBic, model.getRcptBankBic());
            app.ui.util.FieldBindingAdapter.bindField(this.efBankName, model.getRcptBankName());
        }
    }
}
