/*
 * Holds the views of the cash request requisites step and connects the wizard's PaymentDocument to
 * six of its edit fields. The constructor looks every view up once from the root. setDocument, or
 * bind(document), then hands each edit field and its matching document field to
 * FieldBindingAdapter.bindField. The inherited executeBindings is empty, so those fields are bound
 * only at the moment a non-null document is set. The radio group, both lists, the add-destination
 * link and Next are only looked up, and the screen wires them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import payment.document2.PaymentDocument;

/**
 * Data binding for fragment_cash_request_wizard_requisites_step (the cash request wizard's requisites step):
 * deposit or withdrawal choice, account, date, amount, more info, bank branch, the purpose and income source
 * lists with the add-destination link, client comment and Next. Its one variable is the wizard's document,
 * given by bind(document); it binds no expressions.
 */
public class RequisitesStepBinding extends StaticLayoutBinding {
    @NonNull
    public final RadioGroup rgCashType;

    @NonNull
    public final RadioButton rbGetCash;

    @NonNull
    public final RadioButton rbDepositCash;

    @NonNull
    public final EditFieldView efAccount;

    @NonNull
    public final EditFieldView efDate;

    @NonNull
    public final EditFieldView efAmount;

    @NonNull
    public final EditFieldView efMoreInfo;

    @NonNull
    public final EditFieldView efBankBranch;

    @NonNull
    public final RecyclerView rvPurposes;

    @NonNull
    public final RecyclerView rvIncomeSources;

    @NonNull
    public final TextView tvAddDestinationField;

    @NonNull
    public final EditFieldView efClientComment;

    @NonNull
    public final Button btnNext;

    @Nullable
    protected PaymentDocument mDocument;

    /**
     * Each view is looked up once here. setRootTag tags the root with this binding, and
     * invalidateAll only requests a rebind, which changes nothing because executeBindings is
     * empty.
     */
    public RequisitesStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.rgCashType = root.findViewById(R.id.rg_cash_type);
        this.rbGetCash = root.findViewById(R.id.rb_get_cash);
        this.rbDepositCash = root.findViewById(R.id.rb_deposit_cash);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efDate = root.findViewById(R.id.ef_date);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.efMoreInfo = root.findViewById(R.id.ef_more_info);
        this.efBankBranch = root.findViewById(R.id.ef_bank_branch);
        this.rvPurposes = root.findViewById(R.id.rv_purposes);
        this.rvIncomeSources = root.findViewById(R.id.rv_income_sources);
        this.tvAddDestinationField = root.findViewById(R.id.tv_add_destination_field);
        this.efClientComment = root.findViewById(R.id.ef_client_comment);
        this.btnNext = root.findViewById(R.id.btn_next);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RequisitesStepBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is not attached to any parent, so the caller adds it where it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequisitesStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cash_request_wizard_requisites_step, parent, attachToParent);
    }

    @NonNull
    public static RequisitesStepBinding bind(@NonNull View view) {
        return new RequisitesStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getDocument() {
        return this.mDocument;
    }

    /**
     * setVariable is not overridden, so the generic DataBindingUtil route returns false for this
     * binding. The document reaches it only through setDocument or bind(document).
     */
    public void setDocument(@Nullable PaymentDocument document) {
        this.mDocument = document;
        // A null document is stored but makes no bindField call, so the edit fields are left as
        // they are.
        if (document != null) {
            // The fields show the document's values and take what the user types.
            app.ui.util.FieldBindingAdapter.bindField(this.efAccount, document.getPayerAccount());
            app.ui.util.FieldBindingAdapter.bindField(this.efDate, document.getPaymentDate());
            app.ui.util.FieldBindingAdapter.bindField(this.efAmount, document.getAmountField());
            app.ui.util.FieldBindingAdapter.bindField(this.efMoreInfo, document.getAddedInfo());
            app.ui.util.FieldBindingAdapter.bindField(this.efBankBranch, document.getBranchField());
            app.ui.util.FieldBindingAdapter.bindField(this.efClientComment, document.getClientCommentsInput());
        }
    }

    /**
     * Binds the wizard's document to the step.
     */
    public void bind(@Nullable PaymentDocument document) {
        // Same as setDocument. Calling it again with another document binds the six fields again,
        // this time to that document's fields.
        setDocument(document);
    }
}
