package app.settings2;

import com.melrinia.mobile.R;

/**
 * State of an electronic signature key, as the server sends it (valueOf of the status text): new
 * (not yet activated), active, not confirmed and usable for viewing only, expired, or deleted.
 * Each state has a code that screens compare, a string resource with its name and a colour
 * resource for its label.
 */
public enum KeyStatus {
    NEW(0, R.string.key_status_new, R.color.key_status_new),
    ACTIVE(1, R.string.key_status_active, R.color.key_status_active),
    NOT_CONFIRMED_VIEW_ONLY(2, R.string.key_status_not_confirmed_view_only, R.color.key_status_not_confirmed_view_only),
    EXPIRED(3, R.string.key_status_expired, R.color.key_status_expired),
    DELETED(4, R.string.key_status_deleted, R.color.key_status_deleted);

    private final int code;
    private final int statusName;
    private final int color;

    KeyStatus(int code, int statusName, int color) {
        this.code = code;
        this.statusName = statusName;
        this.color = color;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getStatusName() {
        return this.statusName;
    }

    public final int getColor() {
        return this.color;
    }
}
