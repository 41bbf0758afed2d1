package filters;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of a decimal number field: refuses an edit whose result has more than the given
 * digits before the decimal separator (a dot or a comma) or after it, or more than one separator.
 */
public final class DecimalDigitsFilter implements InputFilter {
    private final int integerDigits;
    private final int fractionDigits;

    public DecimalDigitsFilter(int integerDigits, int fractionDigits) {
        this.integerDigits = integerDigits;
        this.fractionDigits = fractionDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder result = new StringBuilder(dest);
        result.replace(dstart, dend, source.subSequence(start, end).toString());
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
        return integers > this.integerDigits || fractions > this.fractionDigits ? "" : null;
    }
}
