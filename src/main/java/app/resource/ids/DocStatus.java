package app.resource.ids;

import com.melrinia.mobile.R;

/**
 * Menu resource ids of the option pager (ui.pager.OptionPagerAdapter), each pointing at R.menu.
 */
public final class DocStatus {
    /** The menu of a pager page's option button (one entry, R.id.select_item). */
    public static final int OPTION_MENU = R.menu.option_menu;

    private DocStatus() {
    }
}
