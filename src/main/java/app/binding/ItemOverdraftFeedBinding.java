/*
 * Wraps an overdraft feed row whose only bound view is an included content layout, exposed as a
 * binding of its own. bind finds the view with id content below the root and hands it to
 * LayoutOverdueFeedContentBinding.bind, so the nested fields come from that class. A missing
 * content id throws here, with its name in the message.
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

/**
 * View binding for an overdraft row of the feed: just the content block.
 */
public final class ItemOverdraftFeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutOverdueFeedContentBinding content;

    private ItemOverdraftFeedBinding(@NonNull LinearLayout rootView, @NonNull LayoutOverdueFeedContentBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemOverdraftFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOverdraftFeedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_overdraft_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemOverdraftFeedBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            id = R.id.content;
            // The view is kept as a plain View and passed on; the nested class's bind decides what
            // to do with it.
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missing;
            }
            LayoutOverdueFeedContentBinding content = LayoutOverdueFeedContentBinding.bind(contentView);
            // The root must be a LinearLayout; any other type makes this cast throw
            // ClassCastException.
            return new ItemOverdraftFeedBinding((LinearLayout) rootView, content);
        }
        // Only one id is checked here, so this message can only name content.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
