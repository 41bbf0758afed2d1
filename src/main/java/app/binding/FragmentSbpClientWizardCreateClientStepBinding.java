/*
 * Holds the SBP add-client form's views and links six of its edit fields to the wizard's payment
 * document. After inflate or bind, the screen passes the document to setWizardData, which connects
 * client name and id, link purpose, validity, service id and service name to the document's
 * matching getters through FieldBindingAdapter. The purpose help field, the validity period radio
 * group and Next are left for the screen to handle.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import payment.document2.PaymentDocument;

/**
 * Data binding for fragment_sbp_client_wizard_create_client_step (the SBP add-client wizard's form): client name
 * and id, link purpose and its help, validity and its period choice, service id and name, and Next. The
 * layout's one variable is the wizard's document (wizardData), whose fields the form's fields edit.
 */
public class FragmentSbpClientWizardCreateClientStepBinding extends StaticLayoutBinding {
    @NonNull
    public final EditFieldView efClientName;

    @NonNull
    public final EditFieldView efClientId;

    @NonNull
    public final EditFieldView efLinkPurpose;

    @NonNull
    public final EditFieldView efPurposeHelp;

    @NonNull
    public final RadioGroup rgValidityPeriod;

    @NonNull
    public final EditFieldView efValidity;

    @NonNull
    public final EditFieldView efServiceId;

    @NonNull
    public final EditFieldView efServiceName;

    @NonNull
    public final Button btnNext;

    @Nullable
    protected PaymentDocument mWizardData;

    public FragmentSbpClientWizardCreateClientStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.efClientName = root.findViewById(R.id.ef_client_name);
        this.efClientId = root.findViewById(R.id.ef_client_id);
        this.efLinkPurpose = root.findViewById(R.id.ef_link_purpose);
        this.efPurposeHelp = root.findViewById(R.id.ef_purpose_help);
        // The validity period choice is a RadioGroup; no document value is bound to it here.
        this.rgValidityPeriod = root.findViewById(R.id.rg_validity_period);
        this.efValidity = root.findViewById(R.id.ef_validity);
        this.efServiceId = root.findViewById(R.id.ef_service_id);
        this.efServiceName = root.findViewById(R.id.ef_service_name);
        this.btnNext = root.findViewById(R.id.btn_next);
        // Tags the root with this binding, then requests the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentSbpClientWizardCreateClientStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpClientWizardCreateClientStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks this class for the layout through the generated mapper, which
        // calls the constructor above.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sbp_client_wizard_create_client_step, parent, attachToParent);
    }

    @NonNull
    public static FragmentSbpClientWizardCreateClientStepBinding bind(@NonNull View view) {
        // Builds the binding on an existing view with the default DataBindingComponent, which may
        // be null.
        return new FragmentSbpClientWizardCreateClientStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getWizardData() {
        // Returns the last document given to setWizardData, or null before any.
        return this.mWizardData;
    }

    public void setWizardData(@Nullable PaymentDocument wizardData) {
        // The reference is replaced even with null; a null leaves the fields linked to the
        // document of an earlier call.
        this.mWizardData = wizardData;
        if (wizardData != null) {
            // The fields show the document's values and take what the user types.
            app.ui.util.FieldBindingAdapter.bindField(this.efClientName, wizardData.getCustomerName());
            app.ui.util.FieldBindingAdapter.bindField(this.efClientId, wizardData.getCustomerId());
            app.ui.util.FieldBindingAdapter.bindField(this.efLinkPurpose, wizardData.getSubscriptionPurpose());
            // The validity field is linked to getQrTtlValue, not to the validity period radio
            // group.
            app.ui.util.FieldBindingAdapter.bindField(this.efValidity, wizardData.getQrTtlValue());
            app.ui.util.FieldBindingAdapter.bindField(this.efServiceId, wizardData.getSubscriptionServiceId());
            app.ui.util.FieldBindingAdapter.bindField(this.efServiceName, wizardData.getSubscriptionServiceName());
        }
    }
}
