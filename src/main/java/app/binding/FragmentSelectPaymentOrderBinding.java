/*
 * Wraps the payment order selection layout, whose root must be a LinearLayout, in typed references
 * to its toolbar, add button, swipe-to-refresh container, hint text, payments info block, payments
 * list and empty-list block. Both inflate overloads end in bind, which looks up all seven views by
 * id once. A layout that lacks any of them fails there with the missing id's name rather than at
 * first use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_select_payment_order: the views its screen reaches, looked up by id.
 */
public final class FragmentSelectPaymentOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final LinearLayout llPaymentsInfo;
    @NonNull
    public final RecyclerView rvPayments;
    /**
     * The empty-list state is a whole LinearLayout block rather than a single view.
     */
    @NonNull
    public final LinearLayout lnEmptyList;

    private FragmentSelectPaymentOrderBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull Button btnAdd, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvHint, @NonNull LinearLayout llPaymentsInfo, @NonNull RecyclerView rvPayments, @NonNull LinearLayout lnEmptyList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnAdd = btnAdd;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvHint = tvHint;
        this.llPaymentsInfo = llPaymentsInfo;
        this.rvPayments = rvPayments;
        this.lnEmptyList = lnEmptyList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSelectPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root takes no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectPaymentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return this layout's own root (with true it returns parent),
        // so bind gets the right view; parent is still passed so the root gets its layout params.
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_select_payment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentSelectPaymentOrderBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so leaving the block keeps the id of the first
        // view not found, checked from toolbar to ln_empty_list; with tv_hint and rv_payments both
        // absent, only tv_hint is reported.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missing;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missing;
            }
            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missing;
            }
            id = R.id.ll_payments_info;
            LinearLayout llPaymentsInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPaymentsInfo == null) {
                break missing;
            }
            id = R.id.rv_payments;
            RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
            if (rvPayments == null) {
                break missing;
            }
            id = R.id.ln_empty_list;
            LinearLayout lnEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (lnEmptyList == null) {
                break missing;
            }
            // The cast requires a LinearLayout root; any other root throws ClassCastException even
            // after all seven views were found.
            return new FragmentSelectPaymentOrderBinding((LinearLayout) rootView, toolbar, btnAdd, swipeRefreshLayout, tvHint, llPaymentsInfo, rvPayments, lnEmptyList);
        }
        // getResourceName gives the full package:type/entry name, so a missing add button is
        // reported by a name ending in id/btn_add.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
