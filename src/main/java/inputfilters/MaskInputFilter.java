package inputfilters;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a decimal number within integerLength digits before the separator ('.' or ',') and
 * fractionDigits after it: an edit that would leave any other text is refused.
 */
public final class MaskInputFilter implements InputFilter {
    private final int integerLength;
    private final int fractionDigits;

    public MaskInputFilter(int integerLength, int fractionDigits) {
        this.integerLength = integerLength;
        this.fractionDigits = fractionDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        return fits(result) ? null : "";
    }

    /** Whether text is digits, at most one separator, within both lengths. */
    final boolean fits(String text) {
        int separator = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '.' || c == ',') {
                if (separator >= 0 || fractionDigits <= 0) {
                    return false;
                }
                separator = i;
            } else if (!Character.isDigit(c)) {
                return false;
            }
        }
        int integerDigits = separator >= 0 ? separator : text.length();
        int fraction = separator >= 0 ? text.length() - separator - 1 : 0;
        return integerDigits <= integerLength && fraction <= fractionDigits;
    }
}
