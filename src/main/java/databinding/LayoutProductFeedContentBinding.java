/*
 * Binds the product content block shared by the credit, credit line and investment rows, each of
 * which binds it from its layout_content child. bind looks up eight views by id in a fixed order,
 * six texts and two MaterialCardViews, and throws on the first one absent, naming its id. The
 * constructor only stores them. The row bindings call this bind before their own button lookups,
 * so a missing view in this block is reported first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.melrinia.mobile.R;

/**
 * View binding for the content block of a product row in the feed: name, balance, info and the optional restriction and overdue cards.
 */
public final class LayoutProductFeedContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvInfo;

    /**
     * Looked up like the others; bind requires it to exist in the layout.
     */
    @NonNull
    public final TextView tvFreeBalance;

    /**
     * Required by bind like every other field, so the card must be in the tree. Whether it shows
     * depends on the view's visibility, which this class does not set.
     */
    @NonNull
    public final MaterialCardView cvRestriction;

    @NonNull
    public final TextView tvBlockedAmount;

    @NonNull
    public final MaterialCardView cvOverdue;

    @NonNull
    public final TextView tvOverdue;

    /**
     * Reached only from bind, with all eight views found.
     */
    private LayoutProductFeedContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvBalance, @NonNull TextView tvInfo, @NonNull TextView tvFreeBalance, @NonNull MaterialCardView cvRestriction, @NonNull TextView tvBlockedAmount, @NonNull MaterialCardView cvOverdue, @NonNull TextView tvOverdue) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvBalance = tvBalance;
        this.tvInfo = tvInfo;
        this.tvFreeBalance = tvFreeBalance;
        this.cvRestriction = cvRestriction;
        this.tvBlockedAmount = tvBlockedAmount;
        this.cvOverdue = cvOverdue;
        this.tvOverdue = tvOverdue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutProductFeedContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductFeedContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Also usable on its own outside a row. It is inflated without attaching, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_product_feed_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static LayoutProductFeedContentBinding bind(@NonNull View rootView) {
        // Set before each lookup so the NullPointerException message can name the view that
        // failed.
        int id;
        missing: {
            // The order is name, balance, info, free balance, restriction card and its text, then
            // overdue card and its text; the first null ends the block.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missing;
            }
            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missing;
            }
            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missing;
            }
            id = R.id.tv_free_balance;
            TextView tvFreeBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeBalance == null) {
                break missing;
            }
            id = R.id.cv_restriction;
            // A card and its inner text are separate lookups. For example, a block with
            // cv_restriction but no tv_blocked_amount fails naming tv_blocked_amount.
            MaterialCardView cvRestriction = ViewBindings.findChildViewById(rootView, id);
            if (cvRestriction == null) {
                break missing;
            }
            id = R.id.tv_blocked_amount;
            TextView tvBlockedAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockedAmount == null) {
                break missing;
            }
            id = R.id.cv_overdue;
            MaterialCardView cvOverdue = ViewBindings.findChildViewById(rootView, id);
            if (cvOverdue == null) {
                break missing;
            }
            id = R.id.tv_overdue;
            TextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
            if (tvOverdue == null) {
                break missing;
            }
            // The cast requires a LinearLayout root, so the layout_content view each row passes in
            // must be a LinearLayout.
            return new LayoutProductFeedContentBinding((LinearLayout) rootView, tvName, tvBalance, tvInfo, tvFreeBalance, cvRestriction, tvBlockedAmount, cvOverdue, tvOverdue);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // When this bind runs nested inside a row's bind, the exception comes from there, so the
        // row's caller sees this block's missing id rather than one of the row's.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
