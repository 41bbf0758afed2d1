/*
 * Wraps the owner details step: a ScrollView root with fifteen views below it. Most are
 * EditFieldView inputs, plus two LinearLayout groups, a check box and the next button. Both
 * inflate overloads end in bind, which resolves the fifteen views in a fixed order and builds the
 * binding only when each is present. The first absent view stops the lookup and is reported by
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the owner details step of the key creation wizard: the identity document
 * fields, SNILS, branch, position and phone of the key's owner, and the next button.
 */
public final class OwnerDetailsStepBinding implements ViewBinding {
    /**
     * bind casts the inflated view to ScrollView, so the layout's top element must be one.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditFieldView efDocType;

    @NonNull
    public final EditFieldView efOtherIdCardName;

    /**
     * A LinearLayout found by the id ll_id_card. The id card fields after it are separate fields,
     * each found on its own by id rather than through this group.
     */
    @NonNull
    public final LinearLayout llIdCard;

    @NonNull
    public final EditFieldView efIdCardSerial;

    @NonNull
    public final EditFieldView efIdCardNumber;

    @NonNull
    public final EditFieldView efIdCardIssueDate;

    @NonNull
    public final EditFieldView efIdCardIssuer;

    @NonNull
    public final EditFieldView efIdCardSubdivisionCode;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Like llIdCard, llSnils is looked up as its own view, separately from efSnils.
     */
    @NonNull
    public final LinearLayout llSnils;

    @NonNull
    public final EditFieldView efSnils;

    @NonNull
    public final EditFieldView efBranch;

    @NonNull
    public final EditFieldView efPosition;

    @NonNull
    public final EditFieldView efPhone;

    @NonNull
    public final Button btnNext;

    /**
     * Private: the sixteen arguments, root first, come only from bind, in the same order as the
     * fields.
     */
    private OwnerDetailsStepBinding(@NonNull ScrollView rootView, @NonNull EditFieldView efDocType, @NonNull EditFieldView efOtherIdCardName, @NonNull LinearLayout llIdCard, @NonNull EditFieldView efIdCardSerial, @NonNull EditFieldView efIdCardNumber, @NonNull EditFieldView efIdCardIssueDate, @NonNull EditFieldView efIdCardIssuer, @NonNull EditFieldView efIdCardSubdivisionCode, @NonNull CheckBox checkBox, @NonNull LinearLayout llSnils, @NonNull EditFieldView efSnils, @NonNull EditFieldView efBranch, @NonNull EditFieldView efPosition, @NonNull EditFieldView efPhone, @NonNull Button btnNext) {
        this.rootView = rootView;
        this.efDocType = efDocType;
        this.efOtherIdCardName = efOtherIdCardName;
        this.llIdCard = llIdCard;
        this.efIdCardSerial = efIdCardSerial;
        this.efIdCardNumber = efIdCardNumber;
        this.efIdCardIssueDate = efIdCardIssueDate;
        this.efIdCardIssuer = efIdCardIssuer;
        this.efIdCardSubdivisionCode = efIdCardSubdivisionCode;
        this.checkBox = checkBox;
        this.llSnils = llSnils;
        this.efSnils = efSnils;
        this.efBranch = efBranch;
        this.efPosition = efPosition;
        this.efPhone = efPhone;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OwnerDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the ScrollView's own layout params from the XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OwnerDetailsStepBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the return value the step's ScrollView. parent, when given,
        // still supplies layout params, and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.owner_details_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static OwnerDetailsStepBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks out on null, so the code after the block always
        // knows which view was missing.
        missing: {
            // The document type field comes first, so a layout missing every view reports
            // ef_doc_type.
            id = R.id.ef_doc_type;
            EditFieldView efDocType = ViewBindings.findChildViewById(rootView, id);
            if (efDocType == null) {
                break missing;
            }
            id = R.id.ef_other_id_card_name;
            EditFieldView efOtherIdCardName = ViewBindings.findChildViewById(rootView, id);
            if (efOtherIdCardName == null) {
                break missing;
            }
            id = R.id.ll_id_card;
            LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
            if (llIdCard == null) {
                break missing;
            }
            id = R.id.ef_id_card_serial;
            EditFieldView efIdCardSerial = ViewBindings.findChildViewById(rootView, id);
            if (efIdCardSerial == null) {
                break missing;
            }
            id = R.id.ef_id_card_number;
            EditFieldView efIdCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (efIdCardNumber == null) {
                break missing;
            }
            id = R.id.ef_id_card_issue_date;
            EditFieldView efIdCardIssueDate = ViewBindings.findChildViewById(rootView, id);
            if (efIdCardIssueDate == null) {
                break missing;
            }
            id = R.id.ef_id_card_issuer;
            EditFieldView efIdCardIssuer = ViewBindings.findChildViewById(rootView, id);
            if (efIdCardIssuer == null) {
                break missing;
            }
            id = R.id.ef_id_card_subdivision_code;
            EditFieldView efIdCardSubdivisionCode = ViewBindings.findChildViewById(rootView, id);
            if (efIdCardSubdivisionCode == null) {
                break missing;
            }
            // check_box comes after eight other views; with both check_box and ef_snils absent,
            // the error names check_box.
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missing;
            }
            id = R.id.ll_snils;
            LinearLayout llSnils = ViewBindings.findChildViewById(rootView, id);
            if (llSnils == null) {
                break missing;
            }
            id = R.id.ef_snils;
            EditFieldView efSnils = ViewBindings.findChildViewById(rootView, id);
            if (efSnils == null) {
                break missing;
            }
            id = R.id.ef_branch;
            EditFieldView efBranch = ViewBindings.findChildViewById(rootView, id);
            if (efBranch == null) {
                break missing;
            }
            id = R.id.ef_position;
            EditFieldView efPosition = ViewBindings.findChildViewById(rootView, id);
            if (efPosition == null) {
                break missing;
            }
            id = R.id.ef_phone;
            EditFieldView efPhone = ViewBindings.findChildViewById(rootView, id);
            if (efPhone == null) {
                break missing;
            }
            // btn_next is looked up last, so it is reported only when all fourteen views before it
            // were found.
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missing;
            }
            // Reached only with all fifteen views non-null. The arguments follow the constructor's
            // order, so adding a view means changing both the lookups here and the constructor.
            return new OwnerDetailsStepBinding((ScrollView) rootView, efDocType, efOtherIdCardName, llIdCard, efIdCardSerial, efIdCardNumber, efIdCardIssueDate, efIdCardIssuer, efIdCardSubdivisionCode, checkBox, llSnils, efSnils, efBranch, efPosition, efPhone, btnNext);
        }
        // Example: a layout lacking ef_phone gives a message ending in id/ef_phone, as
        // getResourceName returns the package, type and entry names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
