package app.resource.ids;

import com.melrinia.mobile.R;

/**
 * Boolean resource ids, each pointing at R.bool.
 */
public final class BoolRes {
    /** True where the screen is wide enough for the two-pane layout (tablet-sized screens). */
    public static final int isWideLayout = R.bool.is_tablet;
    /** Same as isWideLayout, under the name the letters list reads. */
    public static final int isTablet = R.bool.is_tablet;

    private BoolRes() {
    }
}
