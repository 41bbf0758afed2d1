/*
 * Holds the views of the own-accounts transfer step and ties two of its edit fields to the
 * wizard's PaymentDocument. The document arrives through setViewModel or through the generic
 * setVariable, which forwards to it. For a non-null document, the amount and comment fields are
 * handed with the document's matching fields to FieldBindingAdapter.bindField. The account fields,
 * the swap, save and sign buttons, the withdraw-all-funds checkbox, its warning and the attachment
 * container are only looked up, and the screen wires them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import payment.document2.PaymentDocument;

/**
 * Data binding for fragment_self_wizard_my_self_step (a transfer between the client's own accounts): payer and
 * recipient accounts with the swap button, amount, the withdraw-all-funds switch and its warning, attachments,
 * client comment and the save/sign buttons. The layout's one variable is the wizard's document (viewModel); the
 * amount and comment fields show its values and take what the user types.
 */
public class SelfWizardMySelfStepBinding extends StaticLayoutBinding {
    @NonNull
    public final EditFieldView efPayerAccount;

    @NonNull
    public final MaterialButton btnSwap;

    @NonNull
    public final EditFieldView efRcptAccount;

    @NonNull
    public final EditFieldView efAmount;

    @NonNull
    public final CheckBox cbWithdrawAllFunds;

    @NonNull
    public final TextView tvWarningText;

    @NonNull
    public final FrameLayout attachmentContainer;

    @NonNull
    public final EditFieldView efClientComment;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final MaterialButton btnSign;

    @Nullable
    protected PaymentDocument mViewModel;

    /**
     * The lookups run once. invalidateAll only requests a rebind, and the inherited
     * executeBindings is empty, so binding happens only in setViewModel.
     */
    public SelfWizardMySelfStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.efPayerAccount = root.findViewById(R.id.ef_payer_account);
        this.btnSwap = root.findViewById(R.id.btn_swap);
        this.efRcptAccount = root.findViewById(R.id.ef_rcpt_account);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.cbWithdrawAllFunds = root.findViewById(R.id.cb_withdraw_all_funds);
        this.tvWarningText = root.findViewById(R.id.tv_warning_text);
        this.attachmentContainer = root.findViewById(R.id.attachment_container);
        this.efClientComment = root.findViewById(R.id.ef_client_comment);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.btnSign = root.findViewById(R.id.btn_sign);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SelfWizardMySelfStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelfWizardMySelfStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_self_wizard_my_self_step, parent, attachToParent);
    }

    @NonNull
    public static SelfWizardMySelfStepBinding bind(@NonNull View view) {
        return new SelfWizardMySelfStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getViewModel() {
        return this.mViewModel;
    }

    /**
     * A null document is stored but makes no bindField call, so the two fields are not rebound.
     * Setting a new document binds them again, this time to that document's fields.
     */
    public void setViewModel(@Nullable PaymentDocument viewModel) {
        this.mViewModel = viewModel;
        if (viewModel != null) {
            app.ui.util.FieldBindingAdapter.bindField(this.efAmount, viewModel.getAmountField());
            app.ui.util.FieldBindingAdapter.bindField(this.efClientComment, viewModel.getClientCommentsInput());
        }
    }

    /** The layout's one variable, the document (viewModel), set as setViewModel sets it. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any PaymentDocument is taken, whatever variableId is passed. A null or any other type
        // fails the instanceof test and goes to StaticLayoutBinding, which returns false, so
        // setVariable(id, null) leaves the current document in place.
        if (variable instanceof PaymentDocument) {
            setViewModel((PaymentDocument) variable);
            return true;
        }
        return super.setVariable(variableId, variable);
    }
}
