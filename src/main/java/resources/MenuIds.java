package resources;

import com.melrinia.mobile.R;

/**
 * Toolbar menu resource ids, each pointing at R.menu.
 */
public final class MenuIds {
    /** The currency rates list's toolbar menu (its settings item). */
    public static final int menu_currency_rates = R.menu.menu_currency_rates;

    private MenuIds() {
    }
}
