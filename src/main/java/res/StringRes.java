package res;

import com.melrinia.mobile.R;

/**
 * String resource ids named as their callers use them, each pointing at R.string.
 */
public final class StringRes {
    public static final int common_error = R.string.common_error;
    public static final int update_available = R.string.update_available;
    public static final int update_launch_error = R.string.update_launch_error;

    private StringRes() {
    }
}
