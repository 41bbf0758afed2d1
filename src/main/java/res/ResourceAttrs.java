package res;

import com.melrinia.mobile.R;

/**
 * Theme attributes the brand book screen resolves: the two sample colours it shows (the theme's
 * primary and secondary colours).
 */
public final class ResourceAttrs {
    public static final int firstSampleColor = R.attr.colorPrimary;
    public static final int secondSampleColor = R.attr.colorSecondary;

    private ResourceAttrs() {
    }
}
