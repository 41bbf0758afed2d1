/*
 * Wraps the inflated contractor picker screen: a LinearLayout root holding a toolbar, a search
 * field, a progress bar, an empty-list text and the contractors list. inflate builds the view tree
 * and passes it to bind. bind resolves the five children by id in a fixed order and constructs the
 * binding only when every one is found. Otherwise it throws, naming the first id it could not
 * find. Every field is final, so a binding never changes after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_select_contractor_for_sbp_payment: the views its screen reaches, looked up by id.
 */
public final class FragmentSelectContractorForSbpPaymentBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. bind casts the passed view to LinearLayout, so a root
     * of another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final RecyclerView rvContractors;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private FragmentSelectContractorForSbpPaymentBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull EditText etSearch, @NonNull ProgressBar progress, @NonNull TextView tvEmpty, @NonNull RecyclerView rvContractors) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etSearch = etSearch;
        this.progress = progress;
        this.tvEmpty = tvEmpty;
        this.rvContractors = rvContractors;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSelectContractorForSbpPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectContractorForSbpPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false applies the parent's layout params without adding the
        // view; the view is added by hand below when asked. With attachToParent true, a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_select_contractor_for_sbp_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentSelectContractorForSbpPaymentBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each lookup leaves this labelled block on null. The return inside it runs only when all
        // five lookups succeed.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missing;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missing;
            }
            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missing;
            }
            id = R.id.rv_contractors;
            RecyclerView rvContractors = ViewBindings.findChildViewById(rootView, id);
            if (rvContractors == null) {
                break missing;
            }
            return new FragmentSelectContractorForSbpPaymentBinding((LinearLayout) rootView, toolbar, etSearch, progress, tvEmpty, rvContractors);
        }
        // Example: if et_search is absent, id still equals R.id.et_search. The message then ends
        // with its full name in the form <package>:id/et_search.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding object exists, so no partly filled instance is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
