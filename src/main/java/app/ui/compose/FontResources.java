package app.ui.compose;

import com.melrinia.mobile.R;

/**
 * Font resources (R.font) of the app's typography: the body font and the heading font.
 */
public final class FontResources {
    public static final int baseFont = R.font.base_font;
    public static final int headingFont = R.font.heading_font;
}
