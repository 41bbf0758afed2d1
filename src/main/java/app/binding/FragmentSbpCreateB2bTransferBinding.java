/*
 * Holds the SBP B2B transfer form's views. After inflate or bind, the screen passes the payment
 * document to setDocModel, which hands five fields their document values through
 * setObservableField. The VAT rate group, HCS block, error text, toolbar and pay button receive
 * nothing from the document.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import payment.document2.PaymentDocument;

/**
 * Data binding for fragment_sbp_create_b2b_transfer, the SBP B2B transfer form: toolbar (commission /
 * load menu), the form's errors, payer account, amount, VAT rate and amount, purpose, additional
 * info, the HCS block and the pay button. The layout's one variable is the payment document: its
 * payer account, amount, VAT amount, purpose and additional info show in the five fields, which write
 * the user's edits back.
 */
public class FragmentSbpCreateB2bTransferBinding extends StaticLayoutBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvGlobalErrors;

    @NonNull
    public final EditFieldView efAccount;

    @NonNull
    public final EditFieldView efAmount;

    @NonNull
    public final RadioGroup rgNds;

    @NonNull
    public final EditFieldView efNdsAmount;

    @NonNull
    public final EditFieldView efPaymentPurpose;

    @NonNull
    public final EditFieldView efAdditionalInfo;

    @NonNull
    public final CommonHcsEditBinding layoutHcs;

    @NonNull
    public final Button btnPay;

    @Nullable
    protected PaymentDocument mDocModel;

    public FragmentSbpCreateB2bTransferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.layoutContent = root.findViewById(R.id.layout_content);
        this.tvGlobalErrors = root.findViewById(R.id.tv_global_errors);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efAmount = root.findViewById(R.id.ef_amount);
        // The VAT rate is a RadioGroup with no document link here, unlike the VAT amount field.
        this.rgNds = root.findViewById(R.id.rg_nds);
        this.efNdsAmount = root.findViewById(R.id.ef_nds_amount);
        this.efPaymentPurpose = root.findViewById(R.id.ef_payment_purpose);
        this.efAdditionalInfo = root.findViewById(R.id.ef_additional_info);
        // The HCS block is an included layout wrapped in its own CommonHcsEditBinding; it gets no
        // values from the document here.
        this.layoutHcs = CommonHcsEditBinding.bind(root.findViewById(R.id.layout_hcs));
        this.btnPay = root.findViewById(R.id.btn_pay);
        // Tags the root with this binding, then requests the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentSbpCreateB2bTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpCreateB2bTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation goes through DataBindingUtil, whose generated mapper builds this class with
        // the constructor above; attachToParent is passed on as given.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sbp_create_b2b_transfer, parent, attachToParent);
    }

    @NonNull
    public static FragmentSbpCreateB2bTransferBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default DataBindingComponent, which may
        // be null.
        return new FragmentSbpCreateB2bTransferBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getDocModel() {
        // Returns the last document passed to setDocModel, or null before the first call.
        return this.mDocModel;
    }

    public void setDocModel(@Nullable PaymentDocument docModel) {
        // The document is stored even when null; a null call leaves each field holding what the
        // previous non-null call set.
        this.mDocModel = docModel;
        if (docModel != null) {
            this.efAccount.setObservableField(docModel.getPayerAccount());
            this.efAmount.setObservableField(docModel.getAmountField());
            this.efNdsAmount.setObservableField(docModel.getNdsAmount());
            this.efPaymentPurpose.setObservableField(docModel.getPaymentPurpose());
            this.efAdditionalInfo.setObservableField(docModel.getAddedInfo());
        }
    }
}
