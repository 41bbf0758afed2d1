package res;

import com.melrinia.mobile.R;

/** The screens' option menus. */
public final class MenuIds {
    public static final int notificationVsk = R.menu.menu_notification_vsk;

    private MenuIds() {
    }
}
