/*
 * Holds typed references to the twenty-one views of the tax payment details step and ties ten of
 * its edit fields to a payment document. A caller gets an instance from either inflate method or
 * from bind, all of which end in the constructor, which looks each view up once; setDocument then
 * passes each of the ten fields, with the matching document field, to
 * FieldBindingAdapter.bindField. The view references are final after construction, and the stored
 * document is the only value that changes afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import payment.document2.PaymentDocument;

/**
 * Data binding for fragment_tax_wizard_payment_details_step (the tax payment wizard's last step): the payer
 * (account, name, INN, KPP, address, country codes), the tax fields (term, residency field), amount, VAT group
 * and field, payment details, queue, urgency, attachments, client comment and the save/sign buttons. The
 * layout's one variable is the wizard's document; it binds no expressions.
 */
public class FragmentTaxWizardPaymentDetailsStepBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditFieldView efAccount;

    @NonNull
    public final EditFieldView efPayerName;

    @NonNull
    public final EditFieldView efPayerInn;

    @NonNull
    public final EditFieldView efPayerKpp;

    @NonNull
    public final EditFieldView efPayerAddress;

    @NonNull
    public final EditFieldView efPayerCountryCode;

    @NonNull
    public final EditFieldView efRcptCountryCode;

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
    public final RadioGroup rgQueue;

    @NonNull
    public final CheckBox cbUrgentPayment;

    @NonNull
    public final FrameLayout attachmentContainer;

    @NonNull
    public final EditFieldView efClientComment;

    @NonNull
    public final Button buttonsSpace;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final MaterialButton btnSign;

    /**
     * Set only by setDocument: null before the first call or after a null call. getDocument
     * returns this same reference.
     */
    @Nullable
    protected PaymentDocument mDocument;

    /**
     * Each lookup uses findViewById, which checks the root itself and then its descendants and
     * returns the first view with that id, so an id absent from the layout leaves its field null.
     */
    public FragmentTaxWizardPaymentDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efPayerName = root.findViewById(R.id.ef_payer_name);
        this.efPayerInn = root.findViewById(R.id.ef_payer_inn);
        this.efPayerKpp = root.findViewById(R.id.ef_payer_kpp);
        this.efPayerAddress = root.findViewById(R.id.ef_payer_address);
        this.efPayerCountryCode = root.findViewById(R.id.ef_payer_country_code);
        this.efRcptCountryCode = root.findViewById(R.id.ef_rcpt_country_code);
        this.efTerm = root.findViewById(R.id.ef_term);
        this.efRezField = root.findViewById(R.id.ef_rez_field);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.nbvGroup = root.findViewById(R.id.nbv_group);
        this.efNds = root.findViewById(R.id.ef_nds);
        this.efPaymentDetails = root.findViewById(R.id.ef_payment_details);
        this.rgQueue = root.findViewById(R.id.rg_queue);
        this.cbUrgentPayment = root.findViewById(R.id.cb_urgent_payment);
        this.attachmentContainer = root.findViewById(R.id.attachment_container);
        this.efClientComment = root.findViewById(R.id.ef_client_comment);
        this.buttonsSpace = root.findViewById(R.id.buttons_space);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.btnSign = root.findViewById(R.id.btn_sign);
        // Tagging and invalidation run only after every view field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentTaxWizardPaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater builds no layout params from the root's layout_
        // attributes; use the three-argument form with a real parent to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaxWizardPaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil chooses the binding class from the layout id and constructs it, so the
        // result is whatever binding data binding's mapper creates for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tax_wizard_payment_details_step, parent, attachToParent);
    }

    @NonNull
    public static FragmentTaxWizardPaymentDetailsStepBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, with no inflation; the component is whatever
        // default DataBindingUtil currently holds, which may be null.
        return new FragmentTaxWizardPaymentDetailsStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getDocument() {
        return this.mDocument;
    }

    /**
     * The account view, both country code views, the group button view, the queue, urgency and
     * attachment views and the buttons are not touched here.
     */
    public void setDocument(@Nullable PaymentDocument document) {
        this.mDocument = document;
        // For a null document the reference is cleared and no bindField call is made, so the views
        // keep whatever they already show.
        if (document != null) {
            // The fields show the document's values and take what the user types.
            app.ui.util.FieldBindingAdapter.bindField(this.efPayerName, document.getPayerNameField());
            app.ui.util.FieldBindingAdapter.bindField(this.efPayerInn, document.getPayerInn());
            app.ui.util.FieldBindingAdapter.bindField(this.efPayerKpp, document.getKppInput());
            app.ui.util.FieldBindingAdapter.bindField(this.efPayerAddress, document.getPayerAddress());
            app.ui.util.FieldBindingAdapter.bindField(this.efTerm, document.getTerm());
            app.ui.util.FieldBindingAdapter.bindField(this.efRezField, document.getRezField());
            app.ui.util.FieldBindingAdapter.bindField(this.efAmount, document.getAmountField());
            // efNds is tied to the document's rate field; nbvGroup gets no binding from this
            // method.
            app.ui.util.FieldBindingAdapter.bindField(this.efNds, document.getNdsRate());
            app.ui.util.FieldBindingAdapter.bindField(this.efPaymentDetails, document.getPaymentPurpose());
            app.ui.util.FieldBindingAdapter.bindField(this.efClientComment, document.getClientCommentsInput());
        }
    }
}
