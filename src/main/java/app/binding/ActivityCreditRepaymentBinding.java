/*
 * Wraps the inflated activity_credit_repayment tree and exposes its seven views as final fields,
 * so the screen can reach them without doing its own id lookups. Callers use one of the static
 * inflate methods, which build the view tree and hand it to bind, or they call bind directly on a
 * tree that is already inflated. The private constructor is reached only from bind, so every
 * instance has all seven views present. The root must be a LinearLayout, because bind casts it to
 * that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for activity_credit_repayment, the early credit repayment form (RenteLioActivity):
 * the credit line, the account, full repayment switch, amount and added info fields, and the save
 * button.
 */
public final class ActivityCreditRepaymentBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvCredit;

    @NonNull
    public final EditFieldView efAccount;

    @NonNull
    public final SwitchCompat swFullRepayment;

    @NonNull
    public final EditFieldView efAmount;

    @NonNull
    public final EditFieldView efAddedInfo;

    @NonNull
    public final MaterialButton btnSave;

    private ActivityCreditRepaymentBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView tvCredit, @NonNull EditFieldView efAccount, @NonNull SwitchCompat swFullRepayment, @NonNull EditFieldView efAmount, @NonNull EditFieldView efAddedInfo, @NonNull MaterialButton btnSave) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvCredit = tvCredit;
        this.efAccount = efAccount;
        this.swFullRepayment = swFullRepayment;
        this.efAmount = efAmount;
        this.efAddedInfo = efAddedInfo;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCreditRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root gets no layout params from a parent and
        // is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreditRepaymentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // layout params while the add happens below. If attachToParent is true and the parent is
        // null, the call fails at parent.addView.
        View root = inflater.inflate(R.layout.activity_credit_repayment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityCreditRepaymentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup returns null, the break leaves id
        // on that value, so the exception after the block names the first missing view in this
        // order. For example, if toolbar and tv_credit are found but ef_account is not, id stays
        // R.id.ef_account and the message ends with its resource name.
        int id;
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tv_credit;
            TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvCredit == null) {
                break missing;
            }
            id = R.id.ef_account;
            EditFieldView efAccount = ViewBindings.findChildViewById(rootView, id);
            if (efAccount == null) {
                break missing;
            }
            id = R.id.sw_full_repayment;
            SwitchCompat swFullRepayment = ViewBindings.findChildViewById(rootView, id);
            if (swFullRepayment == null) {
                break missing;
            }
            id = R.id.ef_amount;
            EditFieldView efAmount = ViewBindings.findChildViewById(rootView, id);
            if (efAmount == null) {
                break missing;
            }
            id = R.id.ef_added_info;
            EditFieldView efAddedInfo = ViewBindings.findChildViewById(rootView, id);
            if (efAddedInfo == null) {
                break missing;
            }
            id = R.id.btn_save;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missing;
            }
            // Reached only when all seven lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityCreditRepaymentBinding((LinearLayout) rootView, toolbar, tvCredit, efAccount, swFullRepayment, efAmount, efAddedInfo, btnSave);
        }
        // Runs only after a break. getResourceName turns the int id back into its package:id/name
        // text for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
