/*
 * Wraps a tranche feed row: a LinearLayout root holding a FeedButtonView and an included content
 * block bound as its own LayoutOverdueFeedContentBinding. Both inflate overloads end in bind. bind
 * binds the content block first and then finds the feed button, throwing with the name of the
 * first id not found.
 */
package app.binding;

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
 * View binding for a tranche row of the feed: the content block and the feed buttons.
 */
public final class ItemTrancheFeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is a nested binding, not a view; the content block's own views are reached through it.
     */
    @NonNull
    public final LayoutOverdueFeedContentBinding content;

    @NonNull
    public final FeedButtonView feedButton;

    private ItemTrancheFeedBinding(@NonNull LinearLayout rootView, @NonNull LayoutOverdueFeedContentBinding content, @NonNull FeedButtonView feedButton) {
        this.rootView = rootView;
        this.content = content;
        this.feedButton = feedButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTrancheFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrancheFeedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the parent for layout params only, so attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_tranche_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemTrancheFeedBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missing;
            }
            // The included view is handed to the nested binding's bind before feed_button is
            // searched. That nested binding is therefore built even if the method then throws for
            // feed_button.
            LayoutOverdueFeedContentBinding content = LayoutOverdueFeedContentBinding.bind(contentView);
            id = R.id.feed_button;
            FeedButtonView feedButton = ViewBindings.findChildViewById(rootView, id);
            if (feedButton == null) {
                break missing;
            }
            return new ItemTrancheFeedBinding((LinearLayout) rootView, content, feedButton);
        }
        // id is R.id.content or R.id.feed_button, whichever lookup came back null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
