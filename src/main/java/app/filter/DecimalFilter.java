package app.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for a decimal number: refuses an edit that would leave more than integerDigits
 * digits before the separator ('.' or ','), more than fractionDigits after it, or a second
 * separator. Spaces (group separators) are not counted.
 */
public final class DecimalFilter implements InputFilter {
    private final int integerDigits;
    private final int fractionDigits;

    public DecimalFilter(int integerDigits, int fractionDigits) {
        this.integerDigits = integerDigits;
        this.fractionDigits = fractionDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (end - start == 0) {
            // Deleting is always allowed, so a value set from code can still be shortened.
            return null;
        }
        String result = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        int integers = 0;
        int fractions = 0;
        boolean separator = false;
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c == '.' || c == ',') {
                if (separator || this.fractionDigits <= 0) {
                    return "";
                }
                separator = true;
            } else if (Character.isDigit(c)) {
                if (separator) {
                    fractions++;
                } else {
                    integers++;
                }
            }
        }
        // An empty string refuses the edit and keeps dest as it was.
        return integers > this.integerDigits || fractions > this.fractionDigits ? "" : null;
    }
}
