package res;

import com.melrinia.mobile.R;

/**
 * Menu resource ids named as their callers use them, each pointing at R.menu.
 */
public final class MenuRes {
    public static final int corp_card_menu = R.menu.corp_card_menu;
    public static final int menu_currency_rates_settings = R.menu.menu_currency_rates_settings;

    private MenuRes() {
    }
}
