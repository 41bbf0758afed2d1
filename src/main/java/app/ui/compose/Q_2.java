package app.ui.compose;

import com.melrinia.mobile.R;

/**
 * Colour resource ids of the theme's extended colours (R.color), under the letters the theme
 * code names them by; createExtendedColors passes them in ExtendedColors' constructor order.
 */
public final class Q_2 {
    public static final int a = R.color.theme_shimmer;
    public static final int b = R.color.theme_surface_secondary;
    public static final int c = R.color.theme_icons_high;
    public static final int d = R.color.theme_icons_low;
    public static final int e = R.color.theme_outline_typing;
    public static final int f = R.color.theme_text_link;
    public static final int g = R.color.theme_warning_container;
    public static final int h = R.color.theme_warning_accent;
    public static final int i = R.color.theme_info_accent;
    public static final int j = R.color.theme_info_container;
    public static final int k = R.color.theme_content_color;
    public static final int l = R.color.theme_status_color;
    public static final int m = R.color.theme_ripple_color;
    public static final int n = R.color.theme_overlay;
    public static final int o = R.color.theme_divider;
    public static final int p = R.color.theme_background_secondary;
    public static final int q = R.color.theme_background_primary;
    public static final int r = R.color.theme_icons_normal;
    public static final int s = R.color.theme_outline;
    public static final int t = R.color.theme_success;
    public static final int u = R.color.theme_success_container;
    public static final int v = R.color.theme_error_container;
}
