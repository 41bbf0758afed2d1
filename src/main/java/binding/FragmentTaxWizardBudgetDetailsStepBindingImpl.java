/*
 * Binds the views of the tax wizard's budget details step once, at construction, into public final
 * fields, so callers reach each input field, the KBK warning's Compose host and the Next button
 * without further lookups. The constructor looks each view up by id under the given root and wraps
 * the included third-party block in its own binding. The two inflate methods go through
 * DataBindingUtil, which builds the binding for this layout; bind wraps a view tree that is
 * already inflated, using the default binding component.
 */
package binding;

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
import app.binding.ComponentThirdPartyBinding;
import app.binding.StaticLayoutBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for fragment_tax_wizard_budget_details_step (the tax payment wizard's tax details step,
 * app.tax.rcptdetails.DetailsFragment): charge creator, KBK with its warning, OKATO, charge basis, period,
 * document number and date, code, the third-party block and Next. The layout binds no variables.
 */
public class FragmentTaxWizardBudgetDetailsStepBindingImpl extends StaticLayoutBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditFieldView efChargeCreator;

    @NonNull
    public final EditFieldView efChargeKbk;

    @NonNull
    public final ComposeView cvChargeKbkWarning;

    @NonNull
    public final EditFieldView efChargeOkato;

    @NonNull
    public final EditFieldView efChargeBasis;

    @NonNull
    public final EditFieldView efChargePeriod;

    @NonNull
    public final EditFieldView efChargeNumDoc;

    @NonNull
    public final EditFieldView efDateDoc;

    @NonNull
    public final EditFieldView efCode;

    /**
     * Not a view but the binding of the included third-party layout; the block's own views are
     * reached through it.
     */
    @NonNull
    public final ComponentThirdPartyBinding layoutThirdParty;

    @NonNull
    public final Button btnNext;

    public FragmentTaxWizardBudgetDetailsStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.efChargeCreator = root.findViewById(R.id.ef_charge_creator);
        this.efChargeKbk = root.findViewById(R.id.ef_charge_kbk);
        this.cvChargeKbkWarning = root.findViewById(R.id.cv_charge_kbk_warning);
        this.efChargeOkato = root.findViewById(R.id.ef_charge_okato);
        this.efChargeBasis = root.findViewById(R.id.ef_charge_basis);
        this.efChargePeriod = root.findViewById(R.id.ef_charge_period);
        this.efChargeNumDoc = root.findViewById(R.id.ef_charge_num_doc);
        this.efDateDoc = root.findViewById(R.id.ef_date_doc);
        this.efCode = root.findViewById(R.id.ef_code);
        // The included block's root is looked up by its include id and handed to
        // ComponentThirdPartyBinding.bind, which finds the block's child views under it.
        this.layoutThirdParty = ComponentThirdPartyBinding.bind(root.findViewById(R.id.layout_third_party));
        this.btnNext = root.findViewById(R.id.btn_next);
        // Called only after every field is assigned, so the base class works on a fully built
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentTaxWizardBudgetDetailsStepBindingImpl inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root takes no layout params from a container and is not
        // attached; the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaxWizardBudgetDetailsStepBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil looks up the binding made for this layout and returns it as this class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tax_wizard_budget_details_step, parent, attachToParent);
    }

    @NonNull
    public static FragmentTaxWizardBudgetDetailsStepBindingImpl bind(@NonNull View view) {
        // Builds the binding directly over an existing view tree; the tree must hold every id the
        // constructor looks up.
        return new FragmentTaxWizardBudgetDetailsStepBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
