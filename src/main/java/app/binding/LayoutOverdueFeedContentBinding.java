/*
 * Wraps the content block of an overdue feed row: a LinearLayout root with five child views held
 * in public final fields. The inflate overloads inflate layout_overdue_feed_content and pass the
 * view to bind. bind looks up each child in a fixed order and builds the binding only when all of
 * them are found; otherwise it throws naming the first missing id.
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
import com.google.android.material.card.MaterialCardView;
import com.melrinia.mobile.R;

/**
 * View binding for the content block of an overdraft or tranche row: title, value, info and the optional overdue card.
 */
public final class LayoutOverdueFeedContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final MaterialCardView cvOverdue;

    @NonNull
    public final TextView tvOverdue;

    private LayoutOverdueFeedContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull TextView tvInfo, @NonNull MaterialCardView cvOverdue, @NonNull TextView tvOverdue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.tvInfo = tvInfo;
        this.cvOverdue = cvOverdue;
        this.tvOverdue = tvOverdue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutOverdueFeedContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater does not apply the root's layout params from the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOverdueFeedContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the root of this layout rather than parent.
        // When a parent is given it still supplies the layout params, and the view is added by
        // hand below only if asked.
        View root = inflater.inflate(R.layout.layout_overdue_feed_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static LayoutOverdueFeedContentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump past the constructor. id always holds the
        // id last tried, which is the one the exception names.
        missing: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missing;
            }
            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missing;
            }
            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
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
            return new LayoutOverdueFeedContentBinding((LinearLayout) rootView, tvTitle, tvValue, tvInfo, cvOverdue, tvOverdue);
        }
        // Example: if tv_info is absent, id holds R.id.tv_info, getResourceName gives a name of
        // the form package:id/tv_info, and the exception reports that.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
