package app.resource.ids;

import com.melrinia.mobile.R;

/**
 * String resource ids under the names the SBP client wizard uses.
 */
public final class ResourceStrings {
    public static final int purposeHelpText = R.string.purpose_help_text;

    private ResourceStrings() {
    }
}
