/*
 * Binds the product-feed layout: a LinearLayout root with fourteen children, among them an app bar
 * with toolbar, several text labels, a feed button, an overdue card and a frame with id
 * fragment_container. Inflate builds the tree from the layout resource, and bind looks up all
 * fourteen children by id in a fixed order, returning a binding only when every one is found.
 * Nothing is shared between instances; each binding's final fields point into the single tree it
 * was built from, and getRoot gives back that tree's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.compose.feed_button.FeedButtonView;

/**
 * View binding for activity_product_feed_view: the views its screen reaches, looked up by id.
 */
public final class ActivityProductFeedViewBinding implements ViewBinding {
    /**
     * Held privately; callers get it through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final LinearLayout toolbarContent;
    /**
     * Typed as plain View, so bind accepts any view type under header_background.
     */
    @NonNull
    public final View headerBackground;
    @NonNull
    public final FrameLayout layoutClient;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvAmount;
    /**
     * The generic lookup casts the found view to FeedButtonView, so a view of another type under
     * feed_button_view fails with a ClassCastException in bind.
     */
    @NonNull
    public final FeedButtonView feedButtonView;
    @NonNull
    public final MaterialCardView cvOverdue;
    @NonNull
    public final TextView tvOverdue;
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Private; only bind calls it, after all fourteen lookups succeeded, so no argument is null.
     */
    private ActivityProductFeedViewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout toolbarContent, @NonNull View headerBackground, @NonNull FrameLayout layoutClient, @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvInfo, @NonNull TextView tvAmount, @NonNull FeedButtonView feedButtonView, @NonNull MaterialCardView cvOverdue, @NonNull TextView tvOverdue, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.toolbarContent = toolbarContent;
        this.headerBackground = headerBackground;
        this.layoutClient = layoutClient;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvInfo = tvInfo;
        this.tvAmount = tvAmount;
        this.feedButtonView = feedButtonView;
        this.cvOverdue = cvOverdue;
        this.tvOverdue = tvOverdue;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityProductFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is laid out without parent layout parameters until
        // it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attach false so the inflater returns this layout's root; the parent, if any, only
        // supplies layout parameters here.
        View root = inflater.inflate(R.layout.activity_product_feed_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityProductFeedViewBinding bind(@NonNull View rootView) {
        // Carries the id being looked up; after a break it still holds the one that failed.
        int id;
        // Labeled block: any failed lookup breaks out to the throw below, and only the complete
        // path reaches the return inside.
        missing: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missing;
            }
            // If the tree held more than one view with this id, the first one the search reaches
            // is the one bound.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.toolbar_content;
            LinearLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContent == null) {
                break missing;
            }
            id = R.id.header_background;
            View headerBackground = ViewBindings.findChildViewById(rootView, id);
            if (headerBackground == null) {
                break missing;
            }
            id = R.id.layout_client;
            FrameLayout layoutClient = ViewBindings.findChildViewById(rootView, id);
            if (layoutClient == null) {
                break missing;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missing;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missing;
            }
            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missing;
            }
            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missing;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missing;
            }
            id = R.id.feed_button_view;
            FeedButtonView feedButtonView = ViewBindings.findChildViewById(rootView, id);
            if (feedButtonView == null) {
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
            // Last of fourteen lookups; for example, a layout without fragment_container passes
            // the first thirteen checks and then fails naming this id.
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missing;
            }
            // Root must be a LinearLayout; the cast is the last step that can fail, after every
            // lookup has passed.
            return new ActivityProductFeedViewBinding((LinearLayout) rootView, appBarLayout, toolbar, toolbarContent, headerBackground, layoutClient, tvName, tvTitle, tvSubtitle, tvInfo, tvAmount, feedButtonView, cvOverdue, tvOverdue, fragmentContainer);
        }
        // The id's full resource name is used so the message identifies the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
