/*
 * Gives the products feed screen typed access to the views of its layout. inflate creates the
 * layout's root without attaching it and adds it to the parent only on request. bind then finds
 * each required view under that root in a fixed order and passes them all to the private
 * constructor. The first absent view stops binding with a NullPointerException that names its id.
 * The finished object only holds references and exposes the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding for the products feed screen: the content (the root, whose background holds the
 * card colour layer), the app bar with toolbar, titles, client and selection info and summaries,
 * the product pager with its page dots, the container of the product's events or credit screen,
 * and the landscape summary strip.
 */
public final class FragmentFeedBinding implements ViewBinding {
    /**
     * The same object as clContent, because bind passes the root view for both.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout toolbarContent;

    @NonNull
    public final FrameLayout container;

    /**
     * The layout's root CoordinatorLayout, exposed under its id-based name; getRoot returns this
     * same view.
     */
    @NonNull
    public final CoordinatorLayout clContent;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final View headerBackground;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final FrameLayout layoutClient;

    @NonNull
    public final LinearLayout layoutSelection;

    @NonNull
    public final TextView tvSelectionTitle;

    @NonNull
    public final TextView tvSelectionSubtitle;

    /**
     * A ComposeView, so its content is set from Compose code rather than from child views declared
     * in the layout.
     */
    @NonNull
    public final ComposeView selectedSummaryInAppBar;

    /**
     * A ViewPager2, which is RecyclerView-based; its pages come from an adapter set on it.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ScrollingPagerIndicator dotsIndicator;

    @NonNull
    public final FrameLayout selectedSummaryBackground;

    @NonNull
    public final ComposeView selectedSummaryInLandscape;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentFeedBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout clContent, @NonNull LinearLayout toolbarContent, @NonNull FrameLayout container, @NonNull AppBarLayout appBar, @NonNull View headerBackground, @NonNull MaterialToolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull FrameLayout layoutClient, @NonNull LinearLayout layoutSelection, @NonNull TextView tvSelectionTitle, @NonNull TextView tvSelectionSubtitle, @NonNull ComposeView selectedSummaryInAppBar, @NonNull ViewPager2 viewPager, @NonNull ScrollingPagerIndicator dotsIndicator, @NonNull FrameLayout selectedSummaryBackground, @NonNull ComposeView selectedSummaryInLandscape) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.toolbarContent = toolbarContent;
        this.container = container;
        this.appBar = appBar;
        this.headerBackground = headerBackground;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.layoutClient = layoutClient;
        this.layoutSelection = layoutSelection;
        this.tvSelectionTitle = tvSelectionTitle;
        this.tvSelectionSubtitle = tvSelectionSubtitle;
        this.selectedSummaryInAppBar = selectedSummaryInAppBar;
        this.viewPager = viewPager;
        this.dotsIndicator = dotsIndicator;
        this.selectedSummaryBackground = selectedSummaryBackground;
        this.selectedSummaryInLandscape = selectedSummaryInLandscape;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params declared on the root in XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply the parent's layout params to the root even
        // though the root is not attached yet.
        View root = inflater.inflate(R.layout.fragment_feed, parent, false);
        // parent may be null only when this is false; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentFeedBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was
        // missing.
        int id;
        // Every failed lookup breaks out of this labeled block to the shared error path below;
        // reaching the return means all sixteen child views were found.
        missing: {
            // The root itself is the content layout (cl_content).
            CoordinatorLayout clContent = (CoordinatorLayout) rootView;
            id = R.id.toolbar_content;
            // findChildViewById searches only the root's descendants, never the root itself. It
            // returns null when no descendant has the id or when the root is not a ViewGroup.
            LinearLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContent == null) {
                break missing;
            }
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missing;
            }
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missing;
            }
            id = R.id.header_background;
            View headerBackground = ViewBindings.findChildViewById(rootView, id);
            if (headerBackground == null) {
                break missing;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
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
            id = R.id.layout_client;
            FrameLayout layoutClient = ViewBindings.findChildViewById(rootView, id);
            if (layoutClient == null) {
                break missing;
            }
            id = R.id.layout_selection;
            LinearLayout layoutSelection = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelection == null) {
                break missing;
            }
            id = R.id.tv_selection_title;
            TextView tvSelectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionTitle == null) {
                break missing;
            }
            id = R.id.tv_selection_subtitle;
            TextView tvSelectionSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionSubtitle == null) {
                break missing;
            }
            id = R.id.selected_summary_in_app_bar;
            ComposeView selectedSummaryInAppBar = ViewBindings.findChildViewById(rootView, id);
            if (selectedSummaryInAppBar == null) {
                break missing;
            }
            id = R.id.view_pager;
            // Lookups run in this order and stop at the first miss, so if view_pager and
            // dots_indicator are both absent, only view_pager is reported.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missing;
            }
            id = R.id.dots_indicator;
            ScrollingPagerIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missing;
            }
            id = R.id.selected_summary_background;
            FrameLayout selectedSummaryBackground = ViewBindings.findChildViewById(rootView, id);
            if (selectedSummaryBackground == null) {
                break missing;
            }
            id = R.id.selected_summary_in_landscape;
            ComposeView selectedSummaryInLandscape = ViewBindings.findChildViewById(rootView, id);
            if (selectedSummaryInLandscape == null) {
                break missing;
            }
            // rootView is passed twice, as the private root and as clContent. A root that is not a
            // CoordinatorLayout has already failed with ClassCastException at the cast at the top
            // of the block.
            return new FragmentFeedBinding((CoordinatorLayout) rootView, clContent, toolbarContent, container, appBar, headerBackground, toolbar, tvTitle, tvSubtitle, layoutClient, layoutSelection, tvSelectionTitle, tvSelectionSubtitle, selectedSummaryInAppBar, viewPager, dotsIndicator, selectedSummaryBackground, selectedSummaryInLandscape);
        }
        // getResourceName gives the package-qualified name, so a missing tv_title produces a
        // message ending in ':id/tv_title' after the package prefix.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
