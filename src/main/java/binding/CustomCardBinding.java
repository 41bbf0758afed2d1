/*
 * Binds the custom_card tree to four TextViews named for critical, significant, info and positive
 * counts, under a LinearLayout root. inflate builds the tree with or without a parent, and both
 * paths end in bind, which must find all four ids or throws naming the first one absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for custom_card: the views its screen reaches, looked up by id.
 */
public final class CustomCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * First of four lookups in bind; the order of the fields is the order in which the ids are
     * checked.
     */
    @NonNull
    public final TextView tvCriticalCount;
    @NonNull
    public final TextView tvSignificantCount;
    @NonNull
    public final TextView tvInfoCount;
    @NonNull
    public final TextView tvPositiveCount;

    private CustomCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCriticalCount, @NonNull TextView tvSignificantCount, @NonNull TextView tvInfoCount, @NonNull TextView tvPositiveCount) {
        this.rootView = rootView;
        this.tvCriticalCount = tvCriticalCount;
        this.tvSignificantCount = tvSignificantCount;
        this.tvInfoCount = tvInfoCount;
        this.tvPositiveCount = tvPositiveCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards attaches the view just as true
        // would, but keeps the returned view the card's own root, which bind needs.
        View root = inflater.inflate(R.layout.custom_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static CustomCardBinding bind(@NonNull View rootView) {
        // The last id tried; after a break it is the one that was missing.
        int id;
        missing: {
            id = R.id.tv_critical_count;
            TextView tvCriticalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCriticalCount == null) {
                break missing;
            }
            id = R.id.tv_significant_count;
            TextView tvSignificantCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSignificantCount == null) {
                break missing;
            }
            id = R.id.tv_info_count;
            TextView tvInfoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoCount == null) {
                break missing;
            }
            id = R.id.tv_positive_count;
            TextView tvPositiveCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPositiveCount == null) {
                break missing;
            }
            // Reached only when all four were found; the root cast needs a LinearLayout.
            return new CustomCardBinding((LinearLayout) rootView, tvCriticalCount, tvSignificantCount, tvInfoCount, tvPositiveCount);
        }
        // Example: if tv_info_count is missing but the other three exist, the first two checks
        // pass, the third breaks, the message names tv_info_count, and tv_positive_count is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
