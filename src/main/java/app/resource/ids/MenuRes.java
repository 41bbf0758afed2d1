package app.resource.ids;

import com.melrinia.mobile.R;

/**
 * Menu resource ids, each pointing at R.menu.
 */
public final class MenuRes {
    /** The toolbar menu of a product's screen in the products feed. */
    public static final int productFeed = R.menu.product_feed;

    /** The menu of a pager page's option button (one entry, R.id.action_option). */
    public static final int menuOption = R.menu.menu_option;

    private MenuRes() {
    }
}
