/*
 * Binds the all-accounts entry of the feed, whose only bound child is the product content layout
 * under a LinearLayout root. inflate hands the new tree to bind. bind finds layout_content, wraps
 * it in a LayoutProductFeedContentBinding and returns both. When layout_content is absent, it
 * throws naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the all-accounts row of the feed: just the content block.
 */
public final class ItemAllAccountFeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same nested binding type the account entry uses, built from the view under layout_content.
     */
    @NonNull
    public final LayoutProductFeedContentBinding layoutContent;

    private ItemAllAccountFeedBinding(@NonNull LinearLayout rootView, @NonNull LayoutProductFeedContentBinding layoutContent) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAllAccountFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllAccountFeedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_all_account_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemAllAccountFeedBinding bind(@NonNull View rootView) {
        int id;
        // Only one id is checked, so the exception below can name only layout_content.
        missing: {
            id = R.id.layout_content;
            View layoutContentView = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentView == null) {
                break missing;
            }
            LayoutProductFeedContentBinding layoutContent = LayoutProductFeedContentBinding.bind(layoutContentView);
            // The root is cast to LinearLayout, and another root type throws ClassCastException.
            return new ItemAllAccountFeedBinding((LinearLayout) rootView, layoutContent);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
