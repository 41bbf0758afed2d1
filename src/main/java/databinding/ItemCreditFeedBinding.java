/*
 * Binds an item_credit_feed row: a LinearLayout holding a nested product content block and a
 * FeedButtonView. bind checks each required child in a fixed order and builds the nested
 * LayoutProductFeedContentBinding before it looks for the buttons. It reports the first absent id
 * by its resource name.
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
import com.melrinia.mobile.presentation.component.compose.feed_button.FeedButtonView;

/**
 * View binding for a credit row of the feed: the content block and the feed buttons.
 */
public final class ItemCreditFeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Built by LayoutProductFeedContentBinding.bind over the layout_content child, so that block's
     * views are checked as part of binding this row.
     */
    @NonNull
    public final LayoutProductFeedContentBinding layoutContent;

    @NonNull
    public final FeedButtonView feedButton;

    private ItemCreditFeedBinding(@NonNull LinearLayout rootView, @NonNull LayoutProductFeedContentBinding layoutContent, @NonNull FeedButtonView feedButton) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.feedButton = feedButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCreditFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditFeedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the inflater never attaches the row; attachment
        // happens only through addView below.
        View root = inflater.inflate(R.layout.item_credit_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemCreditFeedBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. After a break it still names the view that was not found,
        // and the message below reports it.
        int id;
        missing: {
            id = R.id.layout_content;
            View layoutContentView = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentView == null) {
                break missing;
            }
            // Runs before feed_button is checked. A content block lacking one of its own views
            // throws from the nested bind with that view's id, even if feed_button is also absent.
            LayoutProductFeedContentBinding layoutContent = LayoutProductFeedContentBinding.bind(layoutContentView);
            id = R.id.feed_button;
            FeedButtonView feedButton = ViewBindings.findChildViewById(rootView, id);
            if (feedButton == null) {
                break missing;
            }
            return new ItemCreditFeedBinding((LinearLayout) rootView, layoutContent, feedButton);
        }
        // getResourceName turns the id into its package:type/entry form; for example, a row
        // without a feed_button child reports the feed_button entry.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
