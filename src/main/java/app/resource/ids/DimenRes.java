package app.resource.ids;

import com.melrinia.mobile.R;

/**
 * Dimension resource ids, each pointing at R.dimen.
 */
public final class DimenRes {
    public static final int screen_horizontal_margin = R.dimen.screen_horizontal_margin;

    private DimenRes() {
    }
}
