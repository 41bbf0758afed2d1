/*
 * Gives the merchant customers screen typed access to its add button, list, empty-list block,
 * refresh layout and inner container. inflate creates the root without attaching it and adds it to
 * the parent only on request. bind looks up the five required views in a fixed order and fails
 * with a NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_merchant_customers.xml: a field per bound view.
 */
public final class FragmentMerchantCustomersBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button btnAddCustomer;
    /**
     * A FrameLayout inside the root, separate from rootView even though both are FrameLayouts.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout lnEmptyCustomersList;
    @NonNull
    public final RecyclerView rvCustomersList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentMerchantCustomersBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddCustomer, @NonNull FrameLayout container, @NonNull LinearLayout lnEmptyCustomersList, @NonNull RecyclerView rvCustomersList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.btnAddCustomer = btnAddCustomer;
        this.container = container;
        this.lnEmptyCustomersList = lnEmptyCustomersList;
        this.rvCustomersList = rvCustomersList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMerchantCustomersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMerchantCustomersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unattached inflation with a parent still supplies layout params; attachToParent true
        // with a null parent makes addView below throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_merchant_customers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentMerchantCustomersBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so after a break the error names that view.
        int id;
        missing: {
            id = R.id.btn_add_customer;
            // Searches only the descendants of rootView, returning null when none has the id or
            // when the root is not a ViewGroup.
            Button btnAddCustomer = ViewBindings.findChildViewById(rootView, id);
            if (btnAddCustomer == null) {
                break missing;
            }
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missing;
            }
            id = R.id.ln_empty_customers_list;
            LinearLayout lnEmptyCustomersList = ViewBindings.findChildViewById(rootView, id);
            if (lnEmptyCustomersList == null) {
                break missing;
            }
            id = R.id.rv_customers_list;
            RecyclerView rvCustomersList = ViewBindings.findChildViewById(rootView, id);
            if (rvCustomersList == null) {
                break missing;
            }
            id = R.id.swipe_refresh_layout;
            // Checked last: if rv_customers_list and swipe_refresh_layout are both absent, the
            // message names rv_customers_list.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missing;
            }
            // Reached only when all five lookups succeed; a root that is not a FrameLayout fails
            // here with ClassCastException.
            return new FragmentMerchantCustomersBinding((FrameLayout) rootView, btnAddCustomer, container, lnEmptyCustomersList, rvCustomersList, swipeRefreshLayout);
        }
        // getResourceName yields the package-qualified name, such as one ending in
        // ':id/btn_add_customer' when the button is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
