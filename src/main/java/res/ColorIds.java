/*
 * Collects the colour resource ids the views use, each a constant equal to the generated R.color
 * id of the same name.
 */
package res;

import com.melrinia.mobile.R;

/**
 * Colour resource ids the views use, each pointing at R.color.
 */
public final class ColorIds {
    public static final int accent = R.color.accent;
    public static final int neutral = R.color.neutral;
    public static final int secondary = R.color.secondary;
    public static final int status_accent = R.color.status_accent;
    public static final int status_default = R.color.status_default;
    public static final int status_highlight = R.color.status_highlight;
    public static final int white = R.color.white;

    /**
     * Private constructor: the class holds only static ids and is never instantiated.
     */
    private ColorIds() {
    }
}
