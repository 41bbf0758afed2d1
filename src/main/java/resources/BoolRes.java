package resources;

import com.melrinia.mobile.R;

/**
 * Boolean resource ids, each pointing at R.bool.
 */
public final class BoolRes {
    /** True on tablet-sized screens (values-sw600dp). */
    public static final int IS_TABLET = R.bool.is_tablet;

    private BoolRes() {
    }
}
