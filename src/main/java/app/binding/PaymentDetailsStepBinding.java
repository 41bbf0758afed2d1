/*
 * Wraps an already inflated payment_details_step view. The constructor finds each view by id,
 * stores it in a final field, then calls setRootTag and invalidateAll. bind constructs the class
 * directly, while inflate asks DataBindingUtil for the layout's binding. The model and document
 * variables are separate fields, but both setters feed the same bindFields step, which attaches
 * nine of the thirteen EditFieldView fields to the matching parts of the document; the setter
 * called last decides what those nine show.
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
 * Data binding for the payment_details_step layout (the last step of the payment wizards): title, payer account
 * and KPP, payment details, residency field, term, VAT group and field, purpose code with its note, the country
 * codes, amount, queue, urgency, attachments, client comment and the save, sign and sign-without-saving
 * buttons. Its variables are the wizard's document (model, document); it binds no expressions.
 */
public class PaymentDetailsStepBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditFieldView efAccount;

    @NonNull
    public final EditFieldView efKpp;

    @NonNull
    public final EditFieldView efPaymentDetails;

    @NonNull
    public final EditFieldView efRezField;

    @NonNull
    public final EditFieldView efTerm;

    @NonNull
    public final NdsButtonView nbvGroup;

    @NonNull
    public final EditFieldView efNds;

    @NonNull
    public final EditFieldView efCodePurpose;

    @NonNull
    public final TextView tvCodePurpose;

    @NonNull
    public final EditFieldView efCountryCode;

    @NonNull
    public final EditFieldView efSecondCountryCode;

    @NonNull
    public final EditFieldView countryCodePaymentDetails;

    @NonNull
    public final EditFieldView countryCodeNominal;

    @NonNull
    public final EditFieldView efAmount;

    @NonNull
    public final RadioGroup rgQueue;

    @NonNull
    public final CheckBox cbUrgentPayment;

    @NonNull
    public final FrameLayout attachmentContainer;

    @NonNull
    public final EditFieldView efClientComment;

    /**
     * findViewById's result is cast to the field's declared type, so the view with id
     * sign_container must be a Button or the constructor throws ClassCastException.
     */
    @NonNull
    public final Button signContainer;

    @NonNull
    public final Button btnSignWithoutSave;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final MaterialButton btnSign;

    /**
     * model and document are independent slots; each getter returns only its own field, even when
     * the two setters were called with different documents.
     */
    @Nullable
    protected PaymentDocument mModel;

    @Nullable
    protected PaymentDocument mDocument;

    public PaymentDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efKpp = root.findViewById(R.id.ef_kpp);
        this.efPaymentDetails = root.findViewById(R.id.ef_payment_details);
        this.efRezField = root.findViewById(R.id.ef_rez_field);
        this.efTerm = root.findViewById(R.id.ef_term);
        this.nbvGroup = root.findViewById(R.id.nbv_group);
        this.efNds = root.findViewById(R.id.ef_nds);
        this.efCodePurpose = root.findViewById(R.id.ef_code_purpose);
        this.tvCodePurpose = root.findViewById(R.id.tv_code_purpose);
        this.efCountryCode = root.findViewById(R.id.ef_country_code);
        this.efSecondCountryCode = root.findViewById(R.id.ef_second_country_code);
        this.countryCodePaymentDetails = root.findViewById(R.id.country_code_payment_details);
        this.countryCodeNominal = root.findViewById(R.id.country_code_nominal);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.rgQueue = root.findViewById(R.id.rg_queue);
        this.cbUrgentPayment = root.findViewById(R.id.cb_urgent_payment);
        this.attachmentContainer = root.findViewById(R.id.attachment_container);
        this.efClientComment = root.findViewById(R.id.ef_client_comment);
        this.signContainer = root.findViewById(R.id.sign_container);
        this.btnSignWithoutSave = root.findViewById(R.id.btn_sign_without_save);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.btnSign = root.findViewById(R.id.btn_sign);
        // Called only after every field is assigned, so whatever these inherited calls do already
        // sees all views in place.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the view is inflated without a parent's layout params and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unlike bind, nothing is constructed here directly; DataBindingUtil returns whatever
        // binding it produces for this layout id, and that object is cast to this class on return.
        return DataBindingUtil.inflate(inflater, R.layout.payment_details_step, parent, attachToParent);
    }

    @NonNull
    public static PaymentDetailsStepBinding bind(@NonNull View view) {
        // Passes the library's default component; view must contain the layout's ids for the
        // lookups in the constructor to find anything.
        return new PaymentDetailsStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getModel() {
        return this.mModel;
    }

    public void setModel(@Nullable PaymentDocument model) {
        this.mModel = model;
        // setModel(a) followed by setDocument(b) leaves getModel() returning a while the nine
        // bound fields show b's values.
        bindFields(model);
    }

    /** The fields show the document's values and take what the user types. */
    private void bindFields(@Nullable PaymentDocument document) {
        // A null document skips every bindField call, so setting null stores null but leaves the
        // fields as the previous document last left them.
        if (document != null) {
            // Only these nine EditFieldViews are bound. efCountryCode, efSecondCountryCode,
            // countryCodePaymentDetails and countryCodeNominal get no value here, and neither do
            // controls such as rgQueue and cbUrgentPayment.
            app.ui.util.FieldBindingAdapter.bindField(this.efAccount, document.getPayerAccount());
            app.ui.util.FieldBindingAdapter.bindField(this.efKpp, document.getKppInput());
            app.ui.util.FieldBindingAdapter.bindField(this.efPaymentDetails, document.getPaymentPurpose());
            app.ui.util.FieldBindingAdapter.bindField(this.efRezField, document.getRezField());
            app.ui.util.FieldBindingAdapter.bindField(this.efTerm, document.getTerm());
            app.ui.util.FieldBindingAdapter.bindField(this.efNds, document.getNdsRate());
            app.ui.util.FieldBindingAdapter.bindField(this.efCodePurpose, document.getCodePurpose());
            app.ui.util.FieldBindingAdapter.bindField(this.efAmount, document.getAmountField());
            app.ui.util.FieldBindingAdapter.bindField(this.efClientComment, document.getClientCommentsInput());
        }
    }

    @Nullable
    public PaymentDocument getDocument() {
        return this.mDocument;
    }

    public void setDocument(@Nullable PaymentDocument document) {
        this.mDocument = document;
        bindFields(document);
    }
}
