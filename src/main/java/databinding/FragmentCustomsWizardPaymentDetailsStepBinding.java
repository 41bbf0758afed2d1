/*
 * Wraps the inflated payment-details step of the customs wizard, keeping a reference to each of
 * its twenty views and to the document shown. The two-argument inflate goes through
 * DataBindingUtil, while bind calls the public constructor directly, which looks every view up by
 * id. setModel is the only way data comes in: it stores the document and, when one is given, hooks
 * ten of the edit fields to fields of that document. Nothing here reads values back out of the
 * views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.StaticLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import payment.document2.PaymentDocument;

/**
 * Data binding for fragment_customs_wizard_payment_details_step (the customs payment wizard's last step): the
 * payer (account, name, INN, KPP, address, country codes), term and residency fields, amount, VAT group and
 * field, payment details, urgency, attachments, client comment, the step info and the save/sign buttons. The
 * layout's one variable is the wizard's document (model); it binds no expressions.
 */
public class FragmentCustomsWizardPaymentDetailsStepBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditFieldView efAccount;

    @NonNull
    public final EditFieldView efPayerName;

    @NonNull
    public final EditFieldView efPayerInn;

    @NonNull
    public final EditFieldView efKpp;

    @NonNull
    public final EditFieldView efPayerAddress;

    @NonNull
    public final EditFieldView efCountryCode;

    @NonNull
    public final EditFieldView efBankCountryCode;

    @NonNull
    public final EditFieldView efTerm;

    @NonNull
    public final EditFieldView efRezField;

    @NonNull
    public final EditFieldView efAmount;

    @NonNull
    public final NdsButtonView nbvGroup;

    @NonNull
    public final EditFieldView efNds;

    @NonNull
    public final EditFieldView efPaymentDetails;

    @NonNull
    public final CheckBox cbUrgentPayment;

    @NonNull
    public final FrameLayout attachmentContainer;

    @NonNull
    public final EditFieldView efClientComment;

    @NonNull
    public final Button stepInfo;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final MaterialButton btnSign;

    /**
     * Set only through setModel; null until the first call and again after setModel(null).
     */
    @Nullable
    protected PaymentDocument mModel;

    /**
     * findViewById returns null for an id that is absent from the tree, so such a field stays null
     * despite its annotation, and nothing here throws. setRootTag and invalidateAll run only after
     * every field holds its view.
     */
    public FragmentCustomsWizardPaymentDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efPayerName = root.findViewById(R.id.ef_payer_name);
        this.efPayerInn = root.findViewById(R.id.ef_payer_inn);
        this.efKpp = root.findViewById(R.id.ef_kpp);
        this.efPayerAddress = root.findViewById(R.id.ef_payer_address);
        this.efCountryCode = root.findViewById(R.id.ef_country_code);
        this.efBankCountryCode = root.findViewById(R.id.ef_bank_country_code);
        this.efTerm = root.findViewById(R.id.ef_term);
        this.efRezField = root.findViewById(R.id.ef_rez_field);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.nbvGroup = root.findViewById(R.id.nbv_group);
        this.efNds = root.findViewById(R.id.ef_nds);
        this.efPaymentDetails = root.findViewById(R.id.ef_payment_details);
        this.cbUrgentPayment = root.findViewById(R.id.cb_urgent_payment);
        this.attachmentContainer = root.findViewById(R.id.attachment_container);
        this.efClientComment = root.findViewById(R.id.ef_client_comment);
        this.stepInfo = root.findViewById(R.id.step_info);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.btnSign = root.findViewById(R.id.btn_sign);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentCustomsWizardPaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to turn them into layout
        // params, and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomsWizardPaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding class registered for this layout id, and the result is
        // cast to this type; with attachToParent true, the inflater adds the view to parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_customs_wizard_payment_details_step, parent, attachToParent);
    }

    @NonNull
    public static FragmentCustomsWizardPaymentDetailsStepBinding bind(@NonNull View view) {
        // Wraps an already inflated view with the default component. The view must come from this
        // layout, or the lookups leave fields null.
        return new FragmentCustomsWizardPaymentDetailsStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getModel() {
        return this.mModel;
    }

    /**
     * Each call rebinds the ten fields to the new document's fields. Passing null only clears
     * mModel and leaves the views as they were.
     */
    public void setModel(@Nullable PaymentDocument model) {
        this.mModel = model;
        // efAccount, efCountryCode, efBankCountryCode, nbvGroup and cbUrgentPayment take nothing
        // from the document here.
        if (model != null) {
            // The fields show the document's values and take what the user types.
            app.ui.util.FieldBindingAdapter.bindField(this.efPayerName, model.getPayerNameField());
            app.ui.util.FieldBindingAdapter.bindField(this.efPayerInn, model.getPayerInn());
            app.ui.util.FieldBindingAdapter.bindField(this.efKpp, model.getKppInput());
            app.ui.util.FieldBindingAdapter.bindField(this.efPayerAddress, model.getPayerAddress());
            app.ui.util.FieldBindingAdapter.bindField(this.efTerm, model.getTerm());
            app.ui.util.FieldBindingAdapter.bindField(this.efRezField, model.getRezField());
            app.ui.util.FieldBindingAdapter.bindField(this.efAmount, model.getAmountField());
            app.ui.util.FieldBindingAdapter.bindField(this.efNds, model.getNdsRate());
            app.ui.util.FieldBindingAdapter.bindField(this.efPaymentDetails, model.getPaymentPurpose());
            app.ui.util.FieldBindingAdapter.bindField(this.efClientComment, model.getClientCommentsInput());
        }
    }
}
