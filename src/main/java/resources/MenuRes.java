package resources;

import com.melrinia.mobile.R;

/**
 * Menu resource ids, each pointing at R.menu.
 */
public final class MenuRes {
    /** The toolbar menu of the events of all accounts. */
    public static final int ALL_ACCOUNTS_EVENTS = R.menu.all_accounts_events;

    private MenuRes() {
    }
}
