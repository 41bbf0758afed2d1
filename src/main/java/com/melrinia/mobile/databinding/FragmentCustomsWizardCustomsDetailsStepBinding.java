/*
 * Holds the views of the customs details step and binds four of them to the wizard's document: the
 * constructor finds each view by id, and setModel records the document and, only for a non-null
 * one, links the basis, period, document number and document date fields to the matching charge
 * values through FieldBindingAdapter. Title and Next get no binding.
 */
package com.melrinia.mobile.databinding;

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
 * Data binding for fragment_customs_wizard_customs_details_step (the customs payment wizard's customs details
 * step): charge basis, charge period, document number and document date fields and Next. The layout's one
 * variable is the wizard's document (model); it binds no expressions.
 */
public class FragmentCustomsWizardCustomsDetailsStepBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditFieldView efChargeBasis;

    @NonNull
    public final EditFieldView efChargePeriod;

    @NonNull
    public final EditFieldView efChargeNumDoc;

    @NonNull
    public final EditFieldView efDateDoc;

    @NonNull
    public final Button btnNext;

    /**
     * Stays null until setModel; getModel hands back the last value set.
     */
    @Nullable
    protected PaymentDocument mModel;

    public FragmentCustomsWizardCustomsDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each view comes from root.findViewById, which yields null for an id the layout lacks; no
        // exception is raised for it.
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.efChargeBasis = root.findViewById(R.id.ef_charge_basis);
        this.efChargePeriod = root.findViewById(R.id.ef_charge_period);
        this.efChargeNumDoc = root.findViewById(R.id.ef_charge_num_doc);
        this.efDateDoc = root.findViewById(R.id.ef_date_doc);
        this.btnNext = root.findViewById(R.id.btn_next);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentCustomsWizardCustomsDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomsWizardCustomsDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation goes through DataBindingUtil, which returns the binding made for this layout
        // as this type; attachToParent is passed on unchanged.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_customs_wizard_customs_details_step, parent, attachToParent);
    }

    @NonNull
    public static FragmentCustomsWizardCustomsDetailsStepBinding bind(@NonNull View view) {
        // Uses the component set by DataBindingUtil.setDefaultComponent, null if none was set.
        return new FragmentCustomsWizardCustomsDetailsStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getModel() {
        return this.mModel;
    }

    public void setModel(@Nullable PaymentDocument model) {
        this.mModel = model;
        // With a null model the views are left as they are, so nothing bound for a previous
        // document is unbound here.
        if (model != null) {
            // The fields show the document's values and take what the user types (the basis is picked).
            app.ui.util.FieldBindingAdapter.bindField(this.efChargeBasis, model.getChargeBasis());
            app.ui.util.FieldBindingAdapter.bindField(this.efChargePeriod, model.getChargePeriod());
            app.ui.util.FieldBindingAdapter.bindField(this.efChargeNumDoc, model.getChargeNumDoc());
            // efDateDoc is tied to the charge's document date.
            app.ui.util.FieldBindingAdapter.bindField(this.efDateDoc, model.getChargeDateDoc());
        }
    }
}
