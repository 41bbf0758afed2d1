/*
 * Formats phone numbers into a mask picked by their leading dial code, both live in an attached
 * EditFieldView and in stateless one-shot calls. detectMask maps the leading digits to a mask
 * string. On each text change applyPhoneMask strips the text to digits, may rewrite them after an
 * insertion of more than 7 characters, and writes the masked text back with setText; the
 * after-change listener then moves the cursor to the end. skipNextChange, previousPhone and
 * previousMask carry state between changes, while formatPhone and getDigitCount use only
 * detectMask.
 */
package ui.phonemask;

import kotlin.Unit;

import app.util.ConstantsLookup;

import android.text.Editable;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PhoneMaskWatcher {

    private final Unit onAfterTextChanged(EditText editText, Editable editable) {
        moveCursorToEnd(editText);
        return Unit.INSTANCE;
    }

    private final Unit onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {
        applyPhoneMask(editText, s, count);
        return Unit.INSTANCE;
    }

    /**
     * Turns a mask back into the dial code to prepend when applyPhoneMask restores a code. The
     * shared mask "+### (##) ###-##-##" gives "375", so the caller checks previousPhone for 380
     * first; the fallback mask and any unknown string give "7".
     */
    private String maskForCode(String str) {
        String code;
        switch (str) {
            case "+# (###) ###-##-##":
                code = "7";
                return code;
            case "+## ###########":
                code = "86";
                return code;
            case "+## ########":
                code = "65";
                return code;
            case "+## (###) ### ###":
                code = "48";
                return code;
            case "+## (###) ###-##-##":
                code = "90";
                return code;
            case "+### (###) ###-###":
                code = "995";
                return code;
            case "+### (##)#-##-##":
                code = "373";
                return code;
            case "+### (##) ##-##-##":
                code = "374";
                return code;
            case "+### (##) ###-##-##":
                code = "375";
                return code;
            default:
                code = "7";
                return code;
        }
    }

    private final void applyPhoneMask(EditText editText, CharSequence s, int count) {
        String digits = digitFilter.stripNonDigits(s.toString());
        String mask = detectMask(digits);
        if (!Intrinsics.areEqual(previousPhone, digits)) {
            // Large insertion: drop the previously entered digits or restore the previous country code
            if (Math.abs(count) > 7) {
                // removePrefix drops the old digits only when the new digits start with them;
                // otherwise this is the mask of the full digits.
                String insertedMask = detectMask(StringsKt.removePrefix(digits, previousPhone));
                // Keeps only the inserted digits when they carry a known code that differs from
                // the full text's, or when the mask did not change. Pasting "4801234567" after
                // "7900" gives full digits with a "+#" mask but an inserted mask of "+## (###) ###
                // ###", so only "4801234567" stays.
                if (!Intrinsics.areEqual(insertedMask, "+###############") && (!Intrinsics.areEqual(insertedMask, mask) || Intrinsics.areEqual(previousMask, mask))) {
                    digits = StringsKt.removePrefix(digits, previousPhone);
                    mask = insertedMask;
                } else if (previousMask.length() > 0 && !Intrinsics.areEqual(previousMask, "+###############") && Intrinsics.areEqual(mask, "+###############")) {
                    // Puts the old code back in front of a large insertion that fits no code:
                    // after "7" with mask "+# (###) ###-##-##", a replaced text of "1234567890"
                    // becomes "71234567890".
                    digits = (dialCode380Pattern.matcher(previousPhone).find() ? "380" : maskForCode(previousMask)) + digits;
                    mask = detectMask(digits);
                }
            }
        }
        // Updated before the skip check, so the pass caused by setText also records its mask.
        previousMask = mask;
        StringBuilder formatted = new StringBuilder();
        if (skipNextChange) {
            // This change comes from our own setText: remember the digits and do nothing else
            previousPhone = digits;
            skipNextChange = false;
            return;
        }
        // A replacement of more than 7 characters that keeps the digit count resets previousPhone
        // before the length comparisons below.
        if (previousPhone.length() == digits.length()) {
            if (Math.abs(count) > 7) {
                previousPhone = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
            }
        }
        if (StringsKt.startsWith(digits, "0", false)) {
            // No skip flag is set here, so the change made by setText("+") runs through the mask
            // again with no digits and ends as "+".
            editText.setText("+");
            return;
        }
        int index = 0;
        // '+' is always copied. A separator is written when the digits grew or held, or when they shrank
        // and digits remain after it. "79001" after "7900" gives "+7 (900) 1". Deleting back to
        // "7900" gives "+7 (900", because ')' is reached with no digits left. Running out of
        // digits or slots ends the loop.
        for (char currentMaskChar : mask.toCharArray()) {
            if ((currentMaskChar != '+') && ((currentMaskChar == '#') || (digits.length() < previousPhone.length()))
                    && ((currentMaskChar == '#') || (digits.length() >= previousPhone.length()) || (digits.length() == index))
            ) {
                try {
                    formatted.append(digits.charAt(index++));
                } catch (Exception e) {
                    break;
                }
            } else {
                formatted.append(currentMaskChar);
            }
        }

        // The flag is set before setText because that write raises the change the next call must
        // skip.
        skipNextChange = true;
        previousPhone = digits;
        editText.setText(formatted);
    }

    /**
     * Each pattern is anchored at the first digit and no code here is a prefix of another, so at
     * most one matches. 380 and 375 share a mask; digits matching no code, including none at all,
     * get the unbroken fallback mask.
     */
    private final String detectMask(String str) {
        if (dialCode7Pattern.matcher(str).find()) {
            return "+# (###) ###-##-##";
        } else if (dialCode380Pattern.matcher(str).find() || dialCode375Pattern.matcher(str).find()) {
            return "+### (##) ###-##-##";
        } else if (dialCode374Pattern.matcher(str).find()) {
            return "+### (##) ##-##-##";
        } else if (dialCode373Pattern.matcher(str).find()) {
            return "+### (##)#-##-##";
        } else if (dialCode48Pattern.matcher(str).find()) {
            return "+## (###) ### ###";
        } else if (dialCode65Pattern.matcher(str).find()) {
            return "+## ########";
        } else if (dialCode86Pattern.matcher(str).find()) {
            return "+## ###########";
        } else if (dialCode90Pattern.matcher(str).find()) {
            return "+## (###) ###-##-##";
        } else {
            return dialCode995Pattern.matcher(str).find() ? "+### (###) ###-###" : "+###############";
        }
    }

    public final void attach(EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "editFieldView");

        editFieldView.addOnTextChangedListener(this::onTextChanged);
        editFieldView.addAfterTextChangedListener(this::onAfterTextChanged);
    }

    private void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    public static final class PhoneDigitFilter {
        public PhoneDigitFilter(DefaultConstructorMarker marker) {
            this();
        }

        private PhoneDigitFilter() {
        }

        public final String stripNonDigits(String s) {
            Intrinsics.checkNotNullParameter(s, "s");
            // Removes each character outside 0-9, so "+7 (900)" gives "7900".
            return new Regex("[^0-9]*").replace(s, "");
        }

        /** The key owner form's name for stripNonDigits. */
        public final String filter(String s) {
            return stripNonDigits(s);
        }

        /** The login screen's name for stripNonDigits. */
        public final String extractDigits(String s) {
            return stripNonDigits(s);
        }
    }

    /**
     * Counts the '#' slots of the mask detectMask picks for the phone's digits: "+7 900" gives
     * digits "7900", mask "+# (###) ###-##-##" and 11.
     */
    public final int getDigitCount(String phone) {
        try {
            Intrinsics.checkNotNullParameter(phone, "phone");
            String digits = digitFilter.stripNonDigits(phone);
            CharSequence detectMask = detectMask(digits);
            StringBuilder sb = new StringBuilder();
            int length = detectMask.length();
            for (int i = 0; i < length; i++) {
                char charAt = detectMask.charAt(i);
                if (charAt == '#') {
                    sb.append(charAt);
                }
            }
            String slots = sb.toString();
            Intrinsics.checkNotNullExpressionValue(slots, "toString(...)");
            return slots.length();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Uses no previous state: separators are written until a '#' finds no digit left, so "7900"
     * gives "+7 (900) " with the trailing ") ", and digits beyond the slots are dropped.
     */
    public final String formatPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        final String digits = digitFilter.stripNonDigits(phone);
        String mask = detectMask(digits);
        StringBuilder formatted = new StringBuilder();

        int index = 0;
        for (int i = 0; i < mask.length(); i++) {
            char currentMaskChar = mask.charAt(i);
            if (currentMaskChar == '#') {
                if (index >= digits.length()) {
                    break;
                }
                formatted.append(digits.charAt(index++));
            } else {
                formatted.append(currentMaskChar);
            }
        }
        return formatted.toString();
    }

    public static final int STABILITY = 8;

    public static final PhoneDigitFilter digitFilter = new PhoneDigitFilter(null);

    /** The digit filter under the name Kotlin gives a companion object. */
    public static final PhoneDigitFilter Companion = digitFilter;

    /** The digit filter under the name the employee access tab uses for the typed phone. */
    public static final PhoneDigitFilter FORMAT_PHONE_FILTER = digitFilter;

    private boolean skipNextChange;

    /**
     * Digits last written, or seen on a skipped pass; its length tells typing from deleting.
     */
    private String previousPhone = ConstantsLookup.empty(StringCompanionObject.INSTANCE);

    /**
     * Mask from the latest call, read to restore a dial code after a large insertion.
     */
    private String previousMask = ConstantsLookup.empty(StringCompanionObject.INSTANCE);

    /**
     * The ^ ties each match to the first digit, so find() acts as a prefix test.
     */
    private static final Pattern dialCode7Pattern = Pattern.compile("(^7)");

    private static final Pattern dialCode48Pattern = Pattern.compile("(^48)");

    private static final Pattern dialCode65Pattern = Pattern.compile("(^65)");

    private static final Pattern dialCode86Pattern = Pattern.compile("(^86)");

    private static final Pattern dialCode90Pattern = Pattern.compile("(^90)");

    private static final Pattern dialCode375Pattern = Pattern.compile("(^375)");

    private static final Pattern dialCode374Pattern = Pattern.compile("(^374)");

    private static final Pattern dialCode373Pattern = Pattern.compile("(^373)");

    private static final Pattern dialCode380Pattern = Pattern.compile("(^380)");

    private static final Pattern dialCode995Pattern = Pattern.compile("(^995)");
}
