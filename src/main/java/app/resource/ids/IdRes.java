package app.resource.ids;

import com.melrinia.mobile.R;

/**
 * View id resources named as their callers use them, each pointing at R.id.
 */
public final class IdRes {
    public static final int attachmentContainer = R.id.attachment_container;

    private IdRes() {
    }
}
