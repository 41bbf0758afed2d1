package app.ui.compose;

import com.melrinia.mobile.R;

/**
 * Drawable resources (R.drawable) of the Compose components' icons.
 */
public final class IconRes {
    public static final int radioChecked = R.drawable.ic_radio_checked;
    public static final int radioUnchecked = R.drawable.ic_radio_unchecked;
}
