/*
 * An immutable value built by Companion.of, which parses the metadata length and picks the
 * keyboard type and allowed characters by field type. getPattern turns the allowed characters into
 * a regular expression for the whole input. equals, hashCode and toString cover all four fields.
 */
package app.form.meta;

import android.text.InputType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * What a form field accepts, worked out from its metadata type and length: the keyboard input
 * type, the characters allowed (empty allows all), the maximum length and, for numbers, the
 * decimal places. A length of "17.2" (or "17,2") means 17 characters, 2 of them after the point.
 */
public final class FieldInputConfig {
    public static final Companion Companion = new Companion();

    private final int inputType;
    private final String allowedChars;
    private final int maxLength;
    /**
     * Only number fields get a non-zero value here; the other types always get 0.
     */
    private final int decimalPlaces;

    public FieldInputConfig(int inputType, String allowedChars, int maxLength, int decimalPlaces) {
        Intrinsics.checkNotNullParameter(allowedChars, "allowedChars");
        this.inputType = inputType;
        this.allowedChars = allowedChars;
        this.maxLength = maxLength;
        this.decimalPlaces = decimalPlaces;
    }

    public final int getInputType() {
        return this.inputType;
    }

    public final String getAllowedChars() {
        return this.allowedChars;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final int getDecimalPlaces() {
        return this.decimalPlaces;
    }

    /**
     * The allowed characters as a regular expression for a whole input (".*" when all are allowed).
     */
    public final String getPattern() {
        if (this.allowedChars.length() == 0) {
            return ".*";
        }
        StringBuilder pattern = new StringBuilder("[");
        for (char c : this.allowedChars.toCharArray()) {
            // Backslash, brackets, caret, hyphen and ampersand have meaning inside a Java
            // character class ("&&" is intersection), so they are escaped. Example: the phone set
            // "+0123456789()- " becomes "[+0123456789()\- ]*".
            if ("\\[]^-&".indexOf(c) >= 0) {
                pattern.append('\\');
            }
            pattern.append(c);
        }
        return pattern.append("]*").toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldInputConfig)) {
            return false;
        }
        FieldInputConfig that = (FieldInputConfig) other;
        return this.inputType == that.inputType && Intrinsics.areEqual(this.allowedChars, that.allowedChars)
                && this.maxLength == that.maxLength && this.decimalPlaces == that.decimalPlaces;
    }

    public int hashCode() {
        return (((Integer.hashCode(this.inputType) * 31 + this.allowedChars.hashCode()) * 31) + Integer.hashCode(this.maxLength)) * 31 + Integer.hashCode(this.decimalPlaces);
    }

    public String toString() {
        return "FieldInputConfig(inputType=" + this.inputType + ", allowedChars=" + this.allowedChars + ", maxLength=" + this.maxLength + ", decimalPlaces=" + this.decimalPlaces + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * type is the metadata type ("text", "number", "date", "phone"; anything else is text).
         * An unreadable length leaves the length unlimited.
         */
        public final FieldInputConfig of(String type, String length) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(length, "length");
            // A comma is treated as the decimal point, so "17,2" and "17.2" parse the same.
            String normalized = StringsKt.trim((CharSequence) length).toString().replace(',', '.');
            int dot = normalized.indexOf('.');
            // Example: "17.2" gives dot 2, max 17 and decimals 2; "17" gives max 17 and no
            // decimals; " abc " gives no number for max.
            Integer max = StringsKt.toIntOrNull(dot >= 0 ? normalized.substring(0, dot) : normalized);
            Integer decimals = dot >= 0 ? StringsKt.toIntOrNull(normalized.substring(dot + 1)) : null;
            // A length that is not a number, including one with nothing before the point such as
            // ".2", leaves the length at Integer.MAX_VALUE.
            int maxLength = max != null ? max.intValue() : Integer.MAX_VALUE;
            switch (type) {
                case "number":
                    // Numbers take digits and a point, with decimals defaulting to 0 when the
                    // length has no part after the point.
                    return new FieldInputConfig(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "0123456789.", maxLength, decimals != null ? decimals.intValue() : 0);
                case "date":
                    // Dates take digits and dots only.
                    return new FieldInputConfig(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE, "0123456789.", maxLength, 0);
                case "phone":
                    return new FieldInputConfig(InputType.TYPE_CLASS_PHONE, "+0123456789()- ", maxLength, 0);
                default:
                    // Any other type, text included, allows every character and gets a multi-line
                    // text keyboard.
                    return new FieldInputConfig(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, "", maxLength, 0);
            }
        }
    }
}
