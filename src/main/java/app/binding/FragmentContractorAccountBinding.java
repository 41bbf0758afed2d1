/*
 * Binds fragment_contractor_account both ways through the DirtyFlagBinding base. bindViews copies
 * the model's account number, bank name and BIC into three edit fields. Text listeners set up in
 * the constructor write typed text back into the same model. setModel stores the model and calls
 * invalidateAll, and setVariable routes any ContractorAccountModel there. p sets the four field
 * labels from string resources; efContractorBankAccount gets only a label, never a value, in this
 * class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import extensions.EditTextExtensionsKt;

import kotlin.Unit;

import model.ContractorAccountModel;

/**
 * Data binding for the fragment_contractor_account layout: the contractor account form (the choice
 * among the contractor's accounts, account number, bank name, BIC) and its button. The variable is
 * the account model, whose number, bank name and BIC fill the fields.
 */
public class FragmentContractorAccountBinding extends DirtyFlagBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final EditFieldView efContractorBankAccount;
    @NonNull
    public final EditFieldView efAccount;
    @NonNull
    public final EditFieldView efBankName;
    @NonNull
    public final EditFieldView efBic;
    @NonNull
    public final Button btnEdit;
    /**
     * The current model, or null. While it is null, typed text is dropped and bindViews does
     * nothing.
     */
    @Nullable
    protected ContractorAccountModel mModel;

    public FragmentContractorAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.efContractorBankAccount = root.findViewById(R.id.efContractorBankAccount);
        this.efAccount = root.findViewById(R.id.efAccount);
        this.efBankName = root.findViewById(R.id.efBankName);
        this.efBic = root.findViewById(R.id.efBic);
        this.btnEdit = root.findViewById(R.id.btnEdit);
        // Two-way fields: what is typed reaches the model before the screen's own listeners run.
        EditTextExtensionsKt.addAfterTextChangedListener(this.efAccount.getEditText(), text -> write(() -> this.mModel.getAccount().setAccountNumber(text.toString())));
        EditTextExtensionsKt.addAfterTextChangedListener(this.efBankName.getEditText(), text -> write(() -> this.mModel.getAccount().setBankName(text.toString())));
        EditTextExtensionsKt.addAfterTextChangedListener(this.efBic.getEditText(), text -> write(() -> this.mModel.getAccount().setBic(text.toString())));
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentContractorAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContractorAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates directly and builds this class itself, rather than going through
        // DataBindingUtil. A null parent leaves the root unattached even if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_contractor_account, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentContractorAccountBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Nullable
    public ContractorAccountModel getModel() {
        return this.mModel;
    }

    public void setModel(@Nullable ContractorAccountModel model) {
        this.mModel = model;
        invalidateAll();
    }

    /** Sets the fields' labels (the layout's static texts). */
    public void p() {
        View root = getRoot();
        this.efContractorBankAccount.setHint(root.getContext().getString(R.string.contractor_bank_account));
        this.efAccount.setHint(root.getContext().getString(R.string.account_number));
        this.efBankName.setHint(root.getContext().getString(R.string.bank_name));
        this.efBic.setHint(root.getContext().getString(R.string.bank_bic));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variableId is not checked. Any ContractorAccountModel is accepted, and anything
        // else, null included, returns false without touching the model.
        if (variable instanceof ContractorAccountModel) {
            setModel((ContractorAccountModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bindViews() {
        ContractorAccountModel model = this.mModel;
        if (model == null) {
            return;
        }
        // Each of the three fields is compared before it is written. After the user types, the
        // listener has already stored the same text, so no setText follows.
        setIfChanged(this.efAccount, model.getAccount().getAccountNumber());
        setIfChanged(this.efBankName, model.getAccount().getBankName());
        setIfChanged(this.efBic, model.getAccount().getBic());
    }

    /**
     * Returns Unit so it can serve as the Kotlin listener's result. The setter runs only while a
     * model is set, so typing before setModel changes nothing.
     */
    private Unit write(Runnable setter) {
        if (this.mModel != null) {
            setter.run();
        }
        return Unit.INSTANCE;
    }

    /** Only a changed value is written into a field, so typing is not disturbed. */
    private static void setIfChanged(EditFieldView field, String value) {
        // The comparison is against the field's current text. A model value changed elsewhere
        // still overwrites a field that differs from it.
        if (!value.equals(field.getText())) {
            field.setText(value);
        }
    }
}
