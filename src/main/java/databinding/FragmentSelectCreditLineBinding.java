/*
 * Binds the credit line selection screen under a LinearLayout root. Its four views are a toolbar,
 * the credit lines list, a button for a future credit and the text for an empty list. Creation
 * runs inflate and then bind, or bind alone on an existing view. bind checks the four ids in order
 * and fails on the first that has no view. The fields are final and set only in the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_select_credit_line: the views its screen reaches, looked up by id.
 */
public final class FragmentSelectCreditLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView rvCreditLines;
    @NonNull
    public final Button btnFutureCredit;
    @NonNull
    public final TextView tvEmptyCreditLinesList;

    /**
     * Reached only from bind, which passes views it has already checked for null.
     */
    private FragmentSelectCreditLineBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView rvCreditLines, @NonNull Button btnFutureCredit, @NonNull TextView tvEmptyCreditLinesList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvCreditLines = rvCreditLines;
        this.btnFutureCredit = btnFutureCredit;
        this.tvEmptyCreditLinesList = tvEmptyCreditLinesList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSelectCreditLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectCreditLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding happens on the next line. This way
        // bind runs on the new root whether or not it gets attached.
        View root = inflater.inflate(R.layout.fragment_select_credit_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentSelectCreditLineBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order toolbar, rv_credit_lines, btn_future_credit,
        // tv_empty_credit_lines_list. The first null stops the search, and later ids are not
        // tried.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.rv_credit_lines;
            RecyclerView rvCreditLines = ViewBindings.findChildViewById(rootView, id);
            if (rvCreditLines == null) {
                break missing;
            }
            id = R.id.btn_future_credit;
            Button btnFutureCredit = ViewBindings.findChildViewById(rootView, id);
            if (btnFutureCredit == null) {
                break missing;
            }
            id = R.id.tv_empty_credit_lines_list;
            TextView tvEmptyCreditLinesList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyCreditLinesList == null) {
                break missing;
            }
            // The cast means a layout whose root is not a LinearLayout throws ClassCastException
            // here, even after all four children were found.
            return new FragmentSelectCreditLineBinding((LinearLayout) rootView, toolbar, rvCreditLines, btnFutureCredit, tvEmptyCreditLinesList);
        }
        // Example: with btn_future_credit missing, id is left at that value. The exception names
        // it even though the two earlier lookups passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
