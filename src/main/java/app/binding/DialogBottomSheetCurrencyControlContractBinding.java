/*
 * Shows one currency control contract in a bottom sheet. setContract, directly or through
 * setVariable, stores the contract and calls invalidateAll. bindViews later writes seven texts
 * from it: a title the contract builds with the root view's context, the deal passport, the
 * contract and transaction amounts, two dates and the supporting document type. A null contract
 * clears every text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melrinia.mobile.R;

import synevex.models.SyneVexContractModel;

/**
 * Data binding for the dialog_bottom_sheet_currency_control_contract layout (the currency control
 * contract sheet, SyneVexContractDialog): the variable contract's title (number and date, or the
 * deal passport), its deal passport, contract and transaction amounts in their currencies, expected
 * and advance return dates and the supporting document type.
 */
public class DialogBottomSheetCurrencyControlContractBinding extends DirtyFlagBinding {
    @NonNull
    public final TextView tvContractTitle;
    @NonNull
    public final TextView tvDealPassport;
    @NonNull
    public final TextView tvContractAmount;
    @NonNull
    public final TextView tvTransactionAmount;
    @NonNull
    public final TextView tvExpectedDate;
    @NonNull
    public final TextView tvAdvancedReturnDate;
    @NonNull
    public final TextView tvDocProvType;
    @Nullable
    protected SyneVexContractModel mContract;

    public DialogBottomSheetCurrencyControlContractBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvContractTitle = root.findViewById(R.id.tvContractTitle);
        this.tvDealPassport = root.findViewById(R.id.tvDealPassport);
        this.tvContractAmount = root.findViewById(R.id.tvContractAmount);
        this.tvTransactionAmount = root.findViewById(R.id.tvTransactionAmount);
        this.tvExpectedDate = root.findViewById(R.id.tvExpectedDate);
        this.tvAdvancedReturnDate = root.findViewById(R.id.tvAdvancedReturnDate);
        this.tvDocProvType = root.findViewById(R.id.tvDocProvType);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogBottomSheetCurrencyControlContractBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and builds the binding directly with the default component; the
        // root is not attached anywhere.
        return new DialogBottomSheetCurrencyControlContractBinding(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.dialog_bottom_sheet_currency_control_contract, null, false));
    }

    @Nullable
    public SyneVexContractModel getContract() {
        return this.mContract;
    }

    public void setContract(@Nullable SyneVexContractModel contract) {
        this.mContract = contract;
        // Only stores and invalidates; the texts are written when bindViews runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is ignored: any contract object is accepted whatever its id, while other
        // objects or null return false and keep the current contract.
        if (variable instanceof SyneVexContractModel) {
            setContract((SyneVexContractModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bindViews() {
        // Read once into a local; every text below is null when it is null.
        SyneVexContractModel contract = this.mContract;
        // The title is the only text built with a Context, taken from the root view, so it is
        // computed on each binding pass.
        this.tvContractTitle.setText(contract != null ? contract.buildContractTitle(getRoot().getContext()) : null);
        this.tvDealPassport.setText(contract != null ? contract.getDealPassport() : null);
        // Both amounts are shown as the contract returns them, with no formatting here.
        this.tvContractAmount.setText(contract != null ? contract.getContractAmountConverted() : null);
        this.tvTransactionAmount.setText(contract != null ? contract.getTransactionAmountConverted() : null);
        this.tvExpectedDate.setText(contract != null ? contract.getExpectedDate() : null);
        this.tvAdvancedReturnDate.setText(contract != null ? contract.getAdvancedReturnDate() : null);
        this.tvDocProvType.setText(contract != null ? contract.getDocProvType() : null);
    }
}
