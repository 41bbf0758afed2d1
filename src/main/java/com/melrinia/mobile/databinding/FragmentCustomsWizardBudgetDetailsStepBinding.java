/*
 * Holds the views of the customs budget step and ties two of its fields to the document: the
 * constructor looks each view up by id, and setModel stores the document and, when it is non-null,
 * binds the KBK and code fields through FieldBindingAdapter. The charge creator field, the warning
 * view, the title and Next get no binding here.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.StaticLayoutBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import payment.document2.PaymentDocument;

/**
 * Data binding for fragment_customs_wizard_budget_details_step (the customs payment wizard's budget step): the
 * charge creator, KBK and code fields, the KBK warning and Next. The layout's one variable is the wizard's
 * document (model); it binds no expressions.
 */
public class FragmentCustomsWizardBudgetDetailsStepBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditFieldView efChargeCreator;

    @NonNull
    public final EditFieldView efChargeKbk;

    @NonNull
    public final ComposeView cvChargeKbkWarning;

    @NonNull
    public final EditFieldView efCode;

    @NonNull
    public final Button btnNext;

    /**
     * Null until setModel runs; getModel returns whatever was stored last, null included.
     */
    @Nullable
    protected PaymentDocument mModel;

    public FragmentCustomsWizardBudgetDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Lookups use root.findViewById, which returns null for an id the layout lacks; unlike the
        // view bindings' bind, nothing is thrown for it.
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.efChargeCreator = root.findViewById(R.id.ef_charge_creator);
        this.efChargeKbk = root.findViewById(R.id.ef_charge_kbk);
        this.cvChargeKbkWarning = root.findViewById(R.id.cv_charge_kbk_warning);
        this.efCode = root.findViewById(R.id.ef_code);
        this.btnNext = root.findViewById(R.id.btn_next);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentCustomsWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomsWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate passes attachToParent straight to the inflater and returns the
        // binding made for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_customs_wizard_budget_details_step, parent, attachToParent);
    }

    @NonNull
    public static FragmentCustomsWizardBudgetDetailsStepBinding bind(@NonNull View view) {
        // Uses whatever component DataBindingUtil.setDefaultComponent installed, which is null if
        // none was set.
        return new FragmentCustomsWizardBudgetDetailsStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getModel() {
        return this.mModel;
    }

    public void setModel(@Nullable PaymentDocument model) {
        this.mModel = model;
        // A null model is stored but leaves the views alone, so fields bound to an earlier
        // document are not unbound here.
        if (model != null) {
            // The fields show the document's values and take what the user types.
            app.ui.util.FieldBindingAdapter.bindField(this.efChargeKbk, model.getChargeKbk());
            app.ui.util.FieldBindingAdapter.bindField(this.efCode, model.getCode());
        }
    }
}
