/*
 * Holds the views of the SBP QR creation form as public fields and ties a PaymentDocument to them.
 * A binding comes from one of two paths. inflate goes through DataBindingUtil with the layout id.
 * bind wraps a view that is already inflated, using the default binding component. On either path
 * the constructor looks each view up by id on the root. Only setViewModel connects data: it keeps
 * the document and hands twelve of its values to the matching edit fields. The radio groups,
 * checkboxes, VAT buttons, link block and create button are not touched here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.StaticLayoutBinding;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.nds.SingleLineNdsButtonsView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import payment.document2.PaymentDocument;

/**
 * Data binding for fragment_sbp_qr_wizard_create_qr_step (the SBP QR code wizard's form): account, merchant,
 * QR type, amount (or none), VAT group and field, purpose, description, validity period, the linked account
 * block with client name and id, link purpose, service id and name, and the create button. The layout's one
 * variable is the wizard's document (viewModel), whose fields the form's fields show and edit.
 */
public class FragmentSbpQrWizardCreateQrStepBinding extends StaticLayoutBinding {
    @NonNull
    public final EditFieldView efAccount;

    @NonNull
    public final EditFieldView efMerchantName;

    @NonNull
    public final RadioGroup rgQrType;

    @NonNull
    public final EditFieldView efAmount;

    @NonNull
    public final CheckBox cbNoAmount;

    @NonNull
    public final SingleLineNdsButtonsView nbvGroup;

    @NonNull
    public final EditFieldView efNds;

    @NonNull
    public final EditFieldView efPurpose;

    @NonNull
    public final EditFieldView efDescription;

    @NonNull
    public final RadioGroup rgValidityPeriod;

    @NonNull
    public final EditFieldView efValidityPeriod;

    @NonNull
    public final CheckBox cbLinkAccount;

    @NonNull
    public final LinearLayout llLinkAccount;

    @NonNull
    public final EditFieldView efClientName;

    @NonNull
    public final EditFieldView efClientId;

    @NonNull
    public final EditFieldView efLinkPurpose;

    @NonNull
    public final EditFieldView efServiceId;

    @NonNull
    public final EditFieldView efServiceName;

    @NonNull
    public final Button btnCreate;

    /**
     * Last document passed to setViewModel, or null before the first call. Being protected, it is
     * reachable from subclasses and from the package.
     */
    @Nullable
    protected PaymentDocument mViewModel;

    /**
     * Each of the nineteen views is found with findViewById on root, which searches root and all
     * its descendants. The two base-class calls come only after every field is assigned.
     */
    public FragmentSbpQrWizardCreateQrStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efMerchantName = root.findViewById(R.id.ef_merchant_name);
        this.rgQrType = root.findViewById(R.id.rg_qr_type);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.cbNoAmount = root.findViewById(R.id.cb_no_amount);
        this.nbvGroup = root.findViewById(R.id.nbv_group);
        this.efNds = root.findViewById(R.id.ef_nds);
        this.efPurpose = root.findViewById(R.id.ef_purpose);
        this.efDescription = root.findViewById(R.id.ef_description);
        this.rgValidityPeriod = root.findViewById(R.id.rg_validity_period);
        this.efValidityPeriod = root.findViewById(R.id.ef_validity_period);
        this.cbLinkAccount = root.findViewById(R.id.cb_link_account);
        this.llLinkAccount = root.findViewById(R.id.ll_link_account);
        this.efClientName = root.findViewById(R.id.ef_client_name);
        this.efClientId = root.findViewById(R.id.ef_client_id);
        this.efLinkPurpose = root.findViewById(R.id.ef_link_purpose);
        this.efServiceId = root.findViewById(R.id.ef_service_id);
        this.efServiceName = root.findViewById(R.id.ef_service_name);
        this.btnCreate = root.findViewById(R.id.btn_create);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentSbpQrWizardCreateQrStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpQrWizardCreateQrStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Both inflation and attaching are left to DataBindingUtil, which returns the binding
        // registered for this layout id. attachToParent is passed straight through rather than
        // handled here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sbp_qr_wizard_create_qr_step, parent, attachToParent);
    }

    @NonNull
    public static FragmentSbpQrWizardCreateQrStepBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout. It uses the process-wide default
        // DataBindingComponent, which is null unless one was set on DataBindingUtil.
        return new FragmentSbpQrWizardCreateQrStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getViewModel() {
        return this.mViewModel;
    }

    /**
     * The document is stored first, and bindField runs only when it is non-null. Passing null
     * clears what getViewModel returns but makes no bindField calls at all.
     */
    public void setViewModel(@Nullable PaymentDocument viewModel) {
        this.mViewModel = viewModel;
        if (viewModel != null) {
            // The fields show the document's values and take what the user types.
            app.ui.util.FieldBindingAdapter.bindField(this.efAccount, viewModel.getPayerAccount());
            app.ui.util.FieldBindingAdapter.bindField(this.efMerchantName, viewModel.getMerchantName());
            app.ui.util.FieldBindingAdapter.bindField(this.efAmount, viewModel.getAmountField());
            // efNds takes the document's VAT rate.
            app.ui.util.FieldBindingAdapter.bindField(this.efNds, viewModel.getNdsRate());
            app.ui.util.FieldBindingAdapter.bindField(this.efPurpose, viewModel.getPaymentPurpose());
            app.ui.util.FieldBindingAdapter.bindField(this.efDescription, viewModel.getDescription());
            // efValidityPeriod takes the QR's time-to-live value rather than the choice made in
            // rgValidityPeriod.
            app.ui.util.FieldBindingAdapter.bindField(this.efValidityPeriod, viewModel.getQrTtlValue());
            // The client fields map to the customer's name and id. The three link fields below map
            // to the subscription's purpose, service id and service name.
            app.ui.util.FieldBindingAdapter.bindField(this.efClientName, viewModel.getCustomerName());
            app.ui.util.FieldBindingAdapter.bindField(this.efClientId, viewModel.getCustomerId());
            app.ui.util.FieldBindingAdapter.bindField(this.efLinkPurpose, viewModel.getSubscriptionPurpose());
            app.ui.util.FieldBindingAdapter.bindField(this.efServiceId, viewModel.getSubscriptionServiceId());
            app.ui.util.FieldBindingAdapter.bindField(this.efServiceName, viewModel.getSubscriptionServiceName());
        }
    }
}
