/*
 * Holds the resource ids of eleven colour theme attributes as int constants, one per Material
 * Components attribute of the same name, so Compose code can resolve them against a Context's
 * theme.
 */
package app.ui.compose;

import com.melrinia.mobile.R;

/**
 * Theme attributes (R.attr, Material Components) the Compose colours are read from.
 */
public final class ThemeAttrs {
    /**
     * The primary and secondary pairs each have a variant; surface and error come with their
     * on-colours, and of the background pair only colorOnBackground is listed.
     */
    public static final int colorPrimary = R.attr.colorPrimary;
    public static final int colorPrimaryVariant = R.attr.colorPrimaryVariant;
    public static final int colorSecondary = R.attr.colorSecondary;
    public static final int colorSecondaryVariant = R.attr.colorSecondaryVariant;
    public static final int colorSurface = R.attr.colorSurface;
    public static final int colorError = R.attr.colorError;
    public static final int colorOnPrimary = R.attr.colorOnPrimary;
    public static final int colorOnSecondary = R.attr.colorOnSecondary;
    public static final int colorOnBackground = R.attr.colorOnBackground;
    public static final int colorOnSurface = R.attr.colorOnSurface;
    public static final int colorOnError = R.attr.colorOnError;
}
