/*
 * Binds an account entry of the feed under a LinearLayout root: a nested product content layout
 * plus replenish and statement buttons. bind finds the included layout's view by id and wraps it
 * in its own binding before looking up the two buttons. If any of the three ids checked here is
 * missing, bind throws an exception naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;

/**
 * View binding for an account row of the feed: the content block and the replenish and statement buttons.
 */
public final class ItemAccountFeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding, not a view. Its views are reached through it, and its root is the view
     * found under layout_content.
     */
    @NonNull
    public final LayoutProductFeedContentBinding layoutContent;

    @NonNull
    public final MaterialButton btnReplenish;

    @NonNull
    public final MaterialButton btnStatement;

    private ItemAccountFeedBinding(@NonNull LinearLayout rootView, @NonNull LayoutProductFeedContentBinding layoutContent, @NonNull MaterialButton btnReplenish, @NonNull MaterialButton btnStatement) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.btnReplenish = btnReplenish;
        this.btnStatement = btnStatement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAccountFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountFeedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_account_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemAccountFeedBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            id = R.id.layout_content;
            // Found as a plain View because it is the root of an included layout that gets its own
            // binding.
            View layoutContentView = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentView == null) {
                break missing;
            }
            // The nested binding is built as soon as its root is found, so it exists before either
            // button is looked up.
            LayoutProductFeedContentBinding layoutContent = LayoutProductFeedContentBinding.bind(layoutContentView);
            id = R.id.btn_replenish;
            MaterialButton btnReplenish = ViewBindings.findChildViewById(rootView, id);
            if (btnReplenish == null) {
                break missing;
            }
            id = R.id.btn_statement;
            MaterialButton btnStatement = ViewBindings.findChildViewById(rootView, id);
            if (btnStatement == null) {
                break missing;
            }
            return new ItemAccountFeedBinding((LinearLayout) rootView, layoutContent, btnReplenish, btnStatement);
        }
        // Example: with btn_statement missing, the content block and replenish button are found
        // and id is R.id.btn_statement. That name is the one reported.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
