package app.resource.ids;

import com.melrinia.mobile.R;

/**
 * Menu resource ids of the option pager (app.pager.OptionPagerAdapter), each pointing at R.menu.
 */
public final class ResourceIds3 {
    /** The menu of a pager page's option button (one entry, R.id.action_option). */
    public static final int menuOption = R.menu.menu_option;

    private ResourceIds3() {
    }
}
