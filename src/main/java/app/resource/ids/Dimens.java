package app.resource.ids;

import com.melrinia.mobile.R;

/**
 * Dimension resource ids (R.dimen) the Compose screens read.
 */
public final class Dimens {
    public static final int cornerRadius = R.dimen.corner_radius;
}
