/*
 * Shows one credit schedule payment. setModel, directly or through setVariable, stores the model
 * and calls invalidateAll. bindViews copies the pay date and five amounts into their text views,
 * formatting each amount through amount. A null model, or a null value in it, leaves the matching
 * text empty.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.credit.CreditModel;
import app.ui.util.AmountFormatter;

import com.melrinia.mobile.R;

import format.DateFormatter;

import java.math.BigDecimal;

/**
 * Data binding for the dialog_bottom_sheet_credit_info layout: one credit schedule payment (the
 * variable model) — its date and amounts, each under its label.
 */
public class DialogBottomSheetCreditInfoBinding extends DirtyFlagBinding {
    @NonNull
    public final TextView tvPayDate;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDebtAmount;
    @NonNull
    public final TextView tvRateAmount;
    @NonNull
    public final TextView tvCommissionAmount;
    @NonNull
    public final TextView tvDebtRest;
    @Nullable
    protected CreditModel mModel;

    public DialogBottomSheetCreditInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvPayDate = root.findViewById(R.id.tvPayDate);
        this.tvAmount = root.findViewById(R.id.tvAmount);
        this.tvDebtAmount = root.findViewById(R.id.tvDebtAmount);
        this.tvRateAmount = root.findViewById(R.id.tvRateAmount);
        this.tvCommissionAmount = root.findViewById(R.id.tvCommissionAmount);
        this.tvDebtRest = root.findViewById(R.id.tvDebtRest);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogBottomSheetCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and builds the binding directly with the default component, so
        // the sheet's root is never attached here.
        return new DialogBottomSheetCreditInfoBinding(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.dialog_bottom_sheet_credit_info, null, false));
    }

    @Nullable
    public CreditModel getModel() {
        return this.mModel;
    }

    public void setModel(@Nullable CreditModel model) {
        this.mModel = model;
        // Only stores and invalidates; the texts change when bindViews runs, not in this setter.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is not checked, so any CreditModel is taken as the model whatever id comes
        // with it; any other object, null included, returns false and leaves the current model in
        // place.
        if (variable instanceof CreditModel) {
            setModel((CreditModel) variable);
            return true;
        }
        return false;
    }

    private static String amount(BigDecimal value) {
        // A null amount stays null, so its text view is emptied instead of the value going to the
        // formatter.
        return value != null ? AmountFormatter.format(value) : null;
    }

    @Override
    protected void bindViews() {
        // Read once into a local; each of the six texts below is null when the model is null.
        CreditModel model = this.mModel;
        // The date is formatted only when both the model and its pay date are non-null; otherwise
        // the text is cleared.
        this.tvPayDate.setText(model != null && model.getPayDate() != null ? DateFormatter.format(DateFormatter.INSTANCE, model.getPayDate(), null, 2, null) : null);
        // Amount, debt, rate, commission and remaining debt all go through the same null-safe
        // formatting.
        this.tvAmount.setText(model != null ? amount(model.getAmount()) : null);
        this.tvDebtAmount.setText(model != null ? amount(model.getDebtAmount()) : null);
        this.tvRateAmount.setText(model != null ? amount(model.getRateAmount()) : null);
        this.tvCommissionAmount.setText(model != null ? amount(model.getCommissionAmount()) : null);
        this.tvDebtRest.setText(model != null ? amount(model.getDebtRest()) : null);
    }
}
