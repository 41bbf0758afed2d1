/*
 * Binding for the budget details step of the payment wizard. The constructor finds each view by id
 * under the root and wraps the included third-party block in its own ComponentThirdPartyBinding.
 * setOwnerType stores the document and, when it is not null, passes its KBK, OKATO and code values
 * to FieldBindingAdapter.bindField for the matching fields. The charge creator field and the
 * third-party block are not bound by this class.
 */
package app.binding;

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
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import payment.document2.PaymentDocument;

/**
 * Data binding for fragment_budget_wizard_budget_details_step (the budget payment wizard's budget step): charge
 * creator, KBK, OKATO and code fields, the KBK warning, the third-party block and Next. The layout's one
 * variable is the wizard's document (ownerType); it binds no expressions.
 */
public class BudgetDetailsStepBinding extends StaticLayoutBinding {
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
    public final EditFieldView efCode;

    /**
     * A separate binding over the included layout's root; setOwnerType does not hand the document
     * on to it.
     */
    @NonNull
    public final ComponentThirdPartyBinding layoutThirdParty;

    @NonNull
    public final Button btnNext;

    /**
     * Null until setOwnerType is called.
     */
    @Nullable
    protected PaymentDocument mOwnerType;

    public BudgetDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.efChargeCreator = root.findViewById(R.id.ef_charge_creator);
        this.efChargeKbk = root.findViewById(R.id.ef_charge_kbk);
        this.cvChargeKbkWarning = root.findViewById(R.id.cv_charge_kbk_warning);
        this.efChargeOkato = root.findViewById(R.id.ef_charge_okato);
        this.efCode = root.findViewById(R.id.ef_code);
        // The include is located by its id and then bound as its own layout, so its switch and
        // fields are reached through this object.
        this.layoutThirdParty = ComponentThirdPartyBinding.bind(root.findViewById(R.id.layout_third_party));
        this.btnNext = root.findViewById(R.id.btn_next);
        // setRootTag records this binding on the root view, and invalidateAll then asks for a
        // first rebind pass.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching it, so no parent layout params are applied
        // to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate goes through the registered mappers to construct this binding
        // for the layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_budget_wizard_budget_details_step, parent, attachToParent);
    }

    @NonNull
    public static BudgetDetailsStepBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default binding component.
        return new BudgetDetailsStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getOwnerType() {
        return this.mOwnerType;
    }

    public void setOwnerType(@Nullable PaymentDocument ownerType) {
        // Passing null clears the stored document but leaves the fields showing their last values.
        this.mOwnerType = ownerType;
        if (ownerType != null) {
            // The fields show the document's values and take what the user types.
            app.ui.util.FieldBindingAdapter.bindField(this.efChargeKbk, ownerType.getChargeKbk());
            app.ui.util.FieldBindingAdapter.bindField(this.efChargeOkato, ownerType.getChargeOkato());
            app.ui.util.FieldBindingAdapter.bindField(this.efCode, ownerType.getCode());
        }
    }
}
