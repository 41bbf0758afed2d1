package app.ui.util;

/**
 * Text checks for form fields.
 */
public final class TextUtils {
    public static final TextUtils INSTANCE = new TextUtils();

    private TextUtils() {
    }

    /** True for null or "". */
    public final boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
