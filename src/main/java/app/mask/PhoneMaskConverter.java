package app.mask;

import ui.phonemask.PhoneMaskWatcher;

/**
 * Converts a phone number between the digits a form keeps and the masked text a phone input shows
 * (the mask is picked from the dial code, as PhoneMaskWatcher does: "79001234567" shows as
 * "+7 (900) 123-45-67").
 */
public final class PhoneMaskConverter {
    private final PhoneMaskWatcher maskWatcher = new PhoneMaskWatcher();

    /**
     * The masked text of the digits, ending at the last digit (so that erasing a character always
     * erases a digit); no digits give an empty text.
     */
    public final String toMasked(String digits) {
        String plain = toDigits(digits);
        if (plain.length() == 0) {
            return "";
        }
        String masked = this.maskWatcher.formatPhone(plain);
        int end = masked.length();
        while (end > 0 && !Character.isDigit(masked.charAt(end - 1))) {
            end--;
        }
        return masked.substring(0, end);
    }

    /** The digits of a typed or masked text, at most as many as the mask holds. */
    public final String toDigits(String text) {
        String digits = PhoneMaskWatcher.digitFilter.stripNonDigits(text == null ? "" : text);
        if (digits.length() == 0) {
            return digits;
        }
        int max = this.maskWatcher.getDigitCount(digits);
        return digits.length() > max ? digits.substring(0, max) : digits;
    }
}
