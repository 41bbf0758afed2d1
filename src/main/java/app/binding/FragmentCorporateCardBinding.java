/*
 * Gives the corporate card screen typed access to the views of fragment_corporate_card. inflate
 * inflates the layout unattached, adds it to the parent when asked, and hands the root to bind.
 * bind looks up each of the nine views by id in a fixed order and builds the binding only when all
 * of them are found. The fields are final and set once in the private constructor, so a binding
 * never exists with a view missing. getRoot returns the CoordinatorLayout the layout is rooted at.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding for fragment_corporate_card: the views its screen reaches, looked up by id.
 */
public final class FragmentCorporateCardBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the given view to CoordinatorLayout, so binding a view
     * of any other type fails with a ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final LinearLayout toolbarContent;
    @NonNull
    public final TextView tvCardTitle;
    @NonNull
    public final TextView tvCardBalance;
    @NonNull
    public final FrameLayout layoutCard;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ScrollingPagerIndicator pageIndicator;
    @NonNull
    public final FrameLayout transactionsContainer;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private FragmentCorporateCardBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout toolbarContent, @NonNull TextView tvCardTitle, @NonNull TextView tvCardBalance, @NonNull FrameLayout layoutCard, @NonNull ViewPager2 pager, @NonNull ScrollingPagerIndicator pageIndicator, @NonNull FrameLayout transactionsContainer) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.toolbarContent = toolbarContent;
        this.tvCardTitle = tvCardTitle;
        this.tvCardBalance = tvCardBalance;
        this.layoutCard = layoutCard;
        this.pager = pager;
        this.pageIndicator = pageIndicator;
        this.transactionsContainer = transactionsContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand with no parent and no attaching; the caller adds getRoot to a container itself.
     */
    @NonNull
    public static FragmentCorporateCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCorporateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false even when attaching is wanted: an attaching inflate
        // would return parent instead of this layout's root, and bind needs the root. The parent
        // still lends its layout params, and the view is added to it explicitly below.
        View root = inflater.inflate(R.layout.fragment_corporate_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentCorporateCardBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that was not found.
        int id;
        // A break skips the return and falls through to the exception after the block; reaching
        // the end of the block means all nine views exist. For example, if page_indicator is
        // absent, the seven lookups before it pass and the error names page_indicator.
        missing: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missing;
            }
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
            id = R.id.tv_card_title;
            TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardTitle == null) {
                break missing;
            }
            id = R.id.tv_card_balance;
            TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvCardBalance == null) {
                break missing;
            }
            id = R.id.layout_card;
            FrameLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutCard == null) {
                break missing;
            }
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missing;
            }
            id = R.id.page_indicator;
            ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missing;
            }
            id = R.id.transactions_container;
            FrameLayout transactionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (transactionsContainer == null) {
                break missing;
            }
            // The cast needs the inflated root to be a CoordinatorLayout.
            return new FragmentCorporateCardBinding((CoordinatorLayout) rootView, appBar, toolbar, toolbarContent, tvCardTitle, tvCardBalance, layoutCard, pager, pageIndicator, transactionsContainer);
        }
        // getResourceName turns the numeric id into its full name, of the form package:id/pager,
        // so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never get a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
