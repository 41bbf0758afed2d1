/*
 * Collects the drawable resource ids of the icons the views show, each a constant equal to the
 * generated R.drawable id of the same name.
 */
package res;

import com.melrinia.mobile.R;

/**
 * Drawable resource ids the views use, each pointing at R.drawable.
 */
public final class DrawableIds {
    public static final int ic_budget = R.drawable.ic_budget;
    public static final int ic_document = R.drawable.ic_document;
    public static final int ic_government = R.drawable.ic_government;
    public static final int ic_incoming_transfer = R.drawable.ic_incoming_transfer;
    public static final int ic_myself = R.drawable.ic_myself;
    public static final int ic_outcoming = R.drawable.ic_outcoming;
    public static final int ic_qr_code = R.drawable.ic_qr_code;
    public static final int ic_ship = R.drawable.ic_ship;
    public static final int ic_user = R.drawable.ic_user;

    /**
     * Private constructor: the class holds only static ids and is never instantiated.
     */
    private DrawableIds() {
    }
}
