/*
 * Binds the payment type chooser under a LinearLayout root. It holds a toolbar, a title and a
 * description for paying by account and for paying through SBP, and the two views by_account and
 * by_sbp. inflate creates the tree and defers to bind, which resolves seven ids one after another
 * and builds the binding only if none is missing. byAccount and bySbp are typed as plain View, so
 * any view class in the layout satisfies them. The other fields must match their declared types,
 * or the assignment in bind throws ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_select_payment_type: the views its screen reaches, looked up by id.
 */
public final class FragmentSelectPaymentTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvAccountTitle;
    @NonNull
    public final TextView tvAccountDescription;
    @NonNull
    public final TextView tvSbpTitle;
    @NonNull
    public final TextView tvSbpDescription;
    /**
     * Typed as View, so the layout may use any view class for it, and callers get only the View
     * API.
     */
    @NonNull
    public final View byAccount;
    @NonNull
    public final View bySbp;

    /**
     * Takes the root plus the seven children, in the same order bind finds them.
     */
    private FragmentSelectPaymentTypeBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView tvAccountTitle, @NonNull TextView tvAccountDescription, @NonNull TextView tvSbpTitle, @NonNull TextView tvSbpDescription, @NonNull View byAccount, @NonNull View bySbp) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvAccountTitle = tvAccountTitle;
        this.tvAccountDescription = tvAccountDescription;
        this.tvSbpTitle = tvSbpTitle;
        this.tvSbpDescription = tvSbpDescription;
        this.byAccount = byAccount;
        this.bySbp = bySbp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives this layout's own root. When attaching,
        // LayoutInflater returns the parent instead.
        View root = inflater.inflate(R.layout.fragment_select_payment_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentSelectPaymentTypeBinding bind(@NonNull View rootView) {
        // Set before every lookup, so the throw below uses whichever id was current when the block
        // was left.
        int id;
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tv_account_title;
            TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountTitle == null) {
                break missing;
            }
            id = R.id.tv_account_description;
            TextView tvAccountDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountDescription == null) {
                break missing;
            }
            id = R.id.tv_sbp_title;
            TextView tvSbpTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSbpTitle == null) {
                break missing;
            }
            id = R.id.tv_sbp_description;
            TextView tvSbpDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSbpDescription == null) {
                break missing;
            }
            // The two option views are looked up last, so a layout missing both of them reports
            // by_account.
            id = R.id.by_account;
            View byAccount = ViewBindings.findChildViewById(rootView, id);
            if (byAccount == null) {
                break missing;
            }
            id = R.id.by_sbp;
            View bySbp = ViewBindings.findChildViewById(rootView, id);
            if (bySbp == null) {
                break missing;
            }
            return new FragmentSelectPaymentTypeBinding((LinearLayout) rootView, toolbar, tvAccountTitle, tvAccountDescription, tvSbpTitle, tvSbpDescription, byAccount, bySbp);
        }
        // getResourceName turns the int id into package:type/name text. For an id unknown to these
        // resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
