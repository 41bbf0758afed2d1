package app.resource.ids;

import com.melrinia.mobile.R;

/**
 * View id resources named as their callers use them, each pointing at R.id.
 */
public final class IdRes {
    public static final int attachmentContainer = R.id.attachment_container;
    public static final int menu_rename = R.id.menu_rename;
    public static final int menu_close = R.id.menu_close;
    public static final int menu_template = R.id.menu_template;

    private IdRes() {
    }
}
