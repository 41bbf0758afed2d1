/*
 * Binding for the third-party block in the budget steps: a switch plus INN and KPP fields, each
 * found by id under the root. The parent step binding creates it through bind on the included
 * view. The document variable is only stored: nothing in this class pushes its values into the
 * views, so the switch and fields must be filled by the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import payment.document2.PaymentDocument;

/**
 * Data binding for component_third_party: the switch for paying for a third party and that party's INN and KPP
 * fields, included by the budget steps. The layout's one variable is the wizard's document; it binds no
 * expressions.
 */
public class ComponentThirdPartyBinding extends StaticLayoutBinding {
    @NonNull
    public final SwitchMaterial switchThirdParty;

    @NonNull
    public final EditFieldView efInnThirdParty;

    @NonNull
    public final EditFieldView efKppThirdParty;

    /**
     * Null until setDocument is called; getDocument only returns it.
     */
    @Nullable
    protected PaymentDocument mDocument;

    public ComponentThirdPartyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.switchThirdParty = root.findViewById(R.id.switch_third_party);
        this.efInnThirdParty = root.findViewById(R.id.ef_inn_third_party);
        this.efKppThirdParty = root.findViewById(R.id.ef_kpp_third_party);
        // setRootTag records this binding on the root view, and invalidateAll asks for the first
        // rebind pass.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ComponentThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentThirdPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The binding itself is built by the registered mapper for component_third_party.
        return DataBindingUtil.inflate(inflater, R.layout.component_third_party, parent, attachToParent);
    }

    @NonNull
    public static ComponentThirdPartyBinding bind(@NonNull View view) {
        // The path BudgetDetailsStepBinding uses: it wraps an included root that is already
        // inflated.
        return new ComponentThirdPartyBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getDocument() {
        return this.mDocument;
    }

    public void setDocument(@Nullable PaymentDocument document) {
        // Only stores the document; the switch and fields keep whatever they show.
        this.mDocument = document;
    }
}
