package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.StaticLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import payment.document2.PaymentDocument;

/**
 * Data binding for fragment_cash_request_wizard_client_step (the cash request wizard's step about the person who
 * takes or brings the cash): last, first and middle name, the identity document type and its series, number,
 * issue date, issuer, subdivision code and other type, and the save/sign buttons. Its one variable is the
 * wizard's document, given by bind(document); it binds no expressions.
 */
public class FragmentCashRequestWizardClientStepBinding extends StaticLayoutBinding {
    @NonNull
    public final EditFieldView efLastName;

    @NonNull
    public final EditFieldView efFirstName;

    @NonNull
    public final EditFieldView efPatronymic;

    @NonNull
    public final EditFieldView efDocument;

    @NonNull
    public final EditFieldView efDocOtherType;

    @NonNull
    public final EditFieldView efDocSerial;

    @NonNull
    public final EditFieldView efDocNumber;

    @NonNull
    public final EditFieldView efDocIssueDate;

    @NonNull
    public final EditFieldView efDocIssue;

    @NonNull
    public final EditFieldView efDocCodeSubdivision;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final MaterialButton btnSign;

    @Nullable
    protected PaymentDocument mDocument;

    public FragmentCashRequestWizardClientStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.efLastName = root.findViewById(R.id.ef_last_name);
        this.efFirstName = root.findViewById(R.id.ef_first_name);
        this.efPatronymic = root.findViewById(R.id.ef_patronymic);
        this.efDocument = root.findViewById(R.id.ef_document);
        this.efDocOtherType = root.findViewById(R.id.ef_doc_other_type);
        this.efDocSerial = root.findViewById(R.id.ef_doc_serial);
        this.efDocNumber = root.findViewById(R.id.ef_doc_number);
        this.efDocIssueDate = root.findViewById(R.id.ef_doc_issue_date);
        this.efDocIssue = root.findViewById(R.id.ef_doc_issue);
        this.efDocCodeSubdivision = root.findViewById(R.id.ef_doc_code_subdivision);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.btnSign = root.findViewById(R.id.btn_sign);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentCashRequestWizardClientStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashRequestWizardClientStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cash_request_wizard_client_step, parent, attachToParent);
    }

    @NonNull
    public static FragmentCashRequestWizardClientStepBinding bind(@NonNull View view) {
        return new FragmentCashRequestWizardClientStepBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public PaymentDocument getDocument() {
        return this.mDocument;
    }

    public void setDocument(@Nullable PaymentDocument document) {
        this.mDocument = document;
        if (document != null) {
            // The fields show the document's values and take what the user types.
            app.ui.util.FieldBindingAdapter.bindField(this.efLastName, document.getLastName());
            app.ui.util.FieldBindingAdapter.bindField(this.efFirstName, document.getFirstName());
            app.ui.util.FieldBindingAdapter.bindField(this.efPatronymic, document.getPatronymic());
            // efDocument shows the book's name of the type (IdentityDocumentStep), while the type field keeps
            // the type itself, which its rules and the series' check read: the two are not bound.
            app.ui.util.FieldBindingAdapter.bindField(this.efDocOtherType, document.getTypeOtherField());
            app.ui.util.FieldBindingAdapter.bindField(this.efDocSerial, document.getSerialField());
            app.ui.util.FieldBindingAdapter.bindField(this.efDocNumber, document.getNumberField());
            app.ui.util.FieldBindingAdapter.bindField(this.efDocIssueDate, document.getIssueDateField());
            app.ui.util.FieldBindingAdapter.bindField(this.efDocIssue, document.getIssuerField());
            app.ui.util.FieldBindingAdapter.bindField(this.efDocCodeSubdivision, document.getCodeSubdivisionField());
        }
    }

    /**
     * Binds the wizard's document to the step.
     */
    public void bind(@Nullable PaymentDocument document) {
        setDocument(document);
    }
}
