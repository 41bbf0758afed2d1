/*
 * Binds activity_credit_tranche: thirteen EditFieldViews, a save and a sign button, two text views
 * and a toolbar. inflate builds the tree, and bind resolves all eighteen child views. A binding
 * exists only when every one is found; otherwise bind throws naming the first missing id. The
 * fields are public and final, so callers can read and change the views but cannot swap them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for activity_credit_tranche: the views its screen reaches, looked up by id.
 */
public final class ActivityCreditTrancheBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; typed LinearLayout because of the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditFieldView efRate;
    @NonNull
    public final EditFieldView efReceiveDate;
    @NonNull
    public final EditFieldView efReturnDate;
    @NonNull
    public final EditFieldView efTerm;
    @NonNull
    public final EditFieldView efTermUnit;
    @NonNull
    public final EditFieldView efCreditPurpose;
    @NonNull
    public final EditFieldView efPaymentOrders;
    @NonNull
    public final EditFieldView efAddedInfo;
    @NonNull
    public final EditFieldView efBankBic;
    @NonNull
    public final EditFieldView efBankName;
    @NonNull
    public final EditFieldView efBankAccount;
    /**
     * btnSave is a MaterialButton while btnSign is a plain Button. bind looks each up with its own
     * type, so a plain Button under btn_save would throw ClassCastException, while a
     * MaterialButton under btn_sign still fits.
     */
    @NonNull
    public final MaterialButton btnSave;
    @NonNull
    public final Button btnSign;
    @NonNull
    public final TextView tvGlobalErrors;
    @NonNull
    public final EditFieldView efSum;
    @NonNull
    public final EditFieldView efAccount;
    @NonNull
    public final TextView tvPaymentsInfo;
    /**
     * The Material toolbar type means bind's lookup needs a MaterialToolbar or subclass under that
     * id.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Takes its nineteen arguments by position, most of them EditFieldView, so the call in bind
     * must keep the same order. Swapping two EditFieldView arguments would compile and bind the
     * wrong views.
     */
    private ActivityCreditTrancheBinding(@NonNull LinearLayout rootView, @NonNull EditFieldView efRate, @NonNull EditFieldView efReceiveDate, @NonNull EditFieldView efReturnDate, @NonNull EditFieldView efTerm, @NonNull EditFieldView efTermUnit, @NonNull EditFieldView efCreditPurpose, @NonNull EditFieldView efPaymentOrders, @NonNull EditFieldView efAddedInfo, @NonNull EditFieldView efBankBic, @NonNull EditFieldView efBankName, @NonNull EditFieldView efBankAccount, @NonNull MaterialButton btnSave, @NonNull Button btnSign, @NonNull TextView tvGlobalErrors, @NonNull EditFieldView efSum, @NonNull EditFieldView efAccount, @NonNull TextView tvPaymentsInfo, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.efRate = efRate;
        this.efReceiveDate = efReceiveDate;
        this.efReturnDate = efReturnDate;
        this.efTerm = efTerm;
        this.efTermUnit = efTermUnit;
        this.efCreditPurpose = efCreditPurpose;
        this.efPaymentOrders = efPaymentOrders;
        this.efAddedInfo = efAddedInfo;
        this.efBankBic = efBankBic;
        this.efBankName = efBankName;
        this.efBankAccount = efBankAccount;
        this.btnSave = btnSave;
        this.btnSign = btnSign;
        this.tvGlobalErrors = tvGlobalErrors;
        this.efSum = efSum;
        this.efAccount = efAccount;
        this.tvPaymentsInfo = tvPaymentsInfo;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The one-argument form inflates without a parent, so the root gets no parent-derived layout
     * parameters and is not attached.
     */
    @NonNull
    public static ActivityCreditTrancheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreditTrancheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent without attaching; if attachToParent is true, parent
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_credit_tranche, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityCreditTrancheBinding bind(@NonNull View rootView) {
        int id;
        // Eighteen lookups, each preceded by setting id, so a break leaves id on the missing view.
        // With ef_rate present but ef_receive_date and toolbar absent, the message names
        // ef_receive_date.
        missing: {
            id = R.id.ef_rate;
            EditFieldView efRate = ViewBindings.findChildViewById(rootView, id);
            if (efRate == null) {
                break missing;
            }
            id = R.id.ef_receive_date;
            EditFieldView efReceiveDate = ViewBindings.findChildViewById(rootView, id);
            if (efReceiveDate == null) {
                break missing;
            }
            id = R.id.ef_return_date;
            EditFieldView efReturnDate = ViewBindings.findChildViewById(rootView, id);
            if (efReturnDate == null) {
                break missing;
            }
            id = R.id.ef_term;
            EditFieldView efTerm = ViewBindings.findChildViewById(rootView, id);
            if (efTerm == null) {
                break missing;
            }
            id = R.id.ef_term_unit;
            EditFieldView efTermUnit = ViewBindings.findChildViewById(rootView, id);
            if (efTermUnit == null) {
                break missing;
            }
            id = R.id.ef_credit_purpose;
            EditFieldView efCreditPurpose = ViewBindings.findChildViewById(rootView, id);
            if (efCreditPurpose == null) {
                break missing;
            }
            id = R.id.ef_payment_orders;
            EditFieldView efPaymentOrders = ViewBindings.findChildViewById(rootView, id);
            if (efPaymentOrders == null) {
                break missing;
            }
            id = R.id.ef_added_info;
            EditFieldView efAddedInfo = ViewBindings.findChildViewById(rootView, id);
            if (efAddedInfo == null) {
                break missing;
            }
            id = R.id.ef_bank_bic;
            EditFieldView efBankBic = ViewBindings.findChildViewById(rootView, id);
            if (efBankBic == null) {
                break missing;
            }
            id = R.id.ef_bank_name;
            EditFieldView efBankName = ViewBindings.findChildViewById(rootView, id);
            if (efBankName == null) {
                break missing;
            }
            id = R.id.ef_bank_account;
            EditFieldView efBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (efBankAccount == null) {
                break missing;
            }
            id = R.id.btn_save;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missing;
            }
            id = R.id.btn_sign;
            Button btnSign = ViewBindings.findChildViewById(rootView, id);
            if (btnSign == null) {
                break missing;
            }
            id = R.id.tv_global_errors;
            TextView tvGlobalErrors = ViewBindings.findChildViewById(rootView, id);
            if (tvGlobalErrors == null) {
                break missing;
            }
            // ef_sum and ef_account come after the buttons and text views here, as in the
            // constructor's parameter list, so a layout missing both btn_sign and ef_sum reports
            // btn_sign.
            id = R.id.ef_sum;
            EditFieldView efSum = ViewBindings.findChildViewById(rootView, id);
            if (efSum == null) {
                break missing;
            }
            id = R.id.ef_account;
            EditFieldView efAccount = ViewBindings.findChildViewById(rootView, id);
            if (efAccount == null) {
                break missing;
            }
            id = R.id.tv_payments_info;
            TextView tvPaymentsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentsInfo == null) {
                break missing;
            }
            // The toolbar is checked last, so a missing toolbar is reported only when all
            // seventeen other views were found.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            // Reached only when every lookup succeeded; the cast assumes the layout's root is a
            // LinearLayout.
            return new ActivityCreditTrancheBinding((LinearLayout) rootView, efRate, efReceiveDate, efReturnDate, efTerm, efTermUnit, efCreditPurpose, efPaymentOrders, efAddedInfo, efBankBic, efBankName, efBankAccount, btnSave, btnSign, tvGlobalErrors, efSum, efAccount, tvPaymentsInfo, toolbar);
        }
        // getResourceName converts the saved id to its full name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
