/*
 * Wraps the item_select_credit_line row: a LinearLayout root with four TextViews for the credit
 * line name, contract, available limit and tranche deadline. Both inflate overloads end in bind.
 * bind finds the four views in that order and returns a binding holding them, or throws naming the
 * first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for item_select_credit_line.xml: a field per bound view.
 */
public final class ItemSelectCreditLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCreditLineName;
    @NonNull
    public final TextView tvContract;
    @NonNull
    public final TextView tvAvailableLimit;
    @NonNull
    public final TextView tvTrancheDeadline;

    private ItemSelectCreditLineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCreditLineName, @NonNull TextView tvContract, @NonNull TextView tvAvailableLimit, @NonNull TextView tvTrancheDeadline) {
        this.rootView = rootView;
        this.tvCreditLineName = tvCreditLineName;
        this.tvContract = tvContract;
        this.tvAvailableLimit = tvAvailableLimit;
        this.tvTrancheDeadline = tvTrancheDeadline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSelectCreditLineBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is inflated detached and its layout_ attributes have no
        // parent to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectCreditLineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only yields layout params. attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_select_credit_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemSelectCreditLineBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so a break leaves id on the missing view. For
        // example, a row lacking tv_available_limit throws with that id's name after
        // tv_credit_line_name and tv_contract were found.
        missing: {
            id = R.id.tv_credit_line_name;
            TextView tvCreditLineName = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditLineName == null) {
                break missing;
            }
            id = R.id.tv_contract;
            TextView tvContract = ViewBindings.findChildViewById(rootView, id);
            if (tvContract == null) {
                break missing;
            }
            id = R.id.tv_available_limit;
            TextView tvAvailableLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableLimit == null) {
                break missing;
            }
            id = R.id.tv_tranche_deadline;
            TextView tvTrancheDeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvTrancheDeadline == null) {
                break missing;
            }
            // The root is cast last, after all four views are found. A root that is not a
            // LinearLayout throws ClassCastException.
            return new ItemSelectCreditLineBinding((LinearLayout) rootView, tvCreditLineName, tvContract, tvAvailableLimit, tvTrancheDeadline);
        }
        // Converts the numeric id into its resource name so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
