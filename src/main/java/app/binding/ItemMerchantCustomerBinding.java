/*
 * Wraps one item_merchant_customer row with a FrameLayout root. bind looks up a ConstraintLayout
 * and three text views (customer id, customer name and status) by id, in that order. It builds the
 * binding only once all four are found; the first absent id stops the search and is named in a
 * NullPointerException. Both inflate overloads end in bind, so every creation path checks the
 * layout the same way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for item_merchant_customer.xml: a field per bound view.
 */
public final class ItemMerchantCustomerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout clLayout;
    @NonNull
    public final TextView tvCustomerId;
    @NonNull
    public final TextView tvCustomerName;
    @NonNull
    public final TextView tvStatus;

    private ItemMerchantCustomerBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clLayout, @NonNull TextView tvCustomerId, @NonNull TextView tvCustomerName, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.tvCustomerId = tvCustomerId;
        this.tvCustomerName = tvCustomerName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMerchantCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMerchantCustomerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and the parent only supplies layout params. With
        // attachToParent true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_merchant_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemMerchantCustomerBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id last looked up. Breaking out of the block therefore points at the
        // view that was missing, and the lookups after it are skipped.
        missing: {
            // cl_layout is searched for below the root like the texts, so it is a separate view
            // from the FrameLayout that getRoot returns.
            id = R.id.cl_layout;
            ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLayout == null) {
                break missing;
            }
            id = R.id.tv_customer_id;
            TextView tvCustomerId = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerId == null) {
                break missing;
            }
            id = R.id.tv_customer_name;
            TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missing;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missing;
            }
            // The FrameLayout cast runs only after all four lookups succeed, so a missing view is
            // reported before a wrong root type could throw ClassCastException.
            return new ItemMerchantCustomerBinding((FrameLayout) rootView, clLayout, tvCustomerId, tvCustomerName, tvStatus);
        }
        // For example, if tv_customer_name is absent, cl_layout and tv_customer_id pass and
        // tv_status is never looked up. The message is "Missing required view with ID: " followed
        // by the full package:type/entry name of tv_customer_name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
