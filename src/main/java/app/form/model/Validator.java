package app.form.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

/**
 * A check of a form block's value: the value must match the regular expression, otherwise the
 * message is the field's error.
 */
public final class Validator {
    private final String regex;
    private final String message;

    public Validator(String regex, String message) {
        Intrinsics.checkNotNullParameter(regex, "regex");
        Intrinsics.checkNotNullParameter(message, "message");
        this.regex = regex;
        this.message = message;
    }

    public final String getRegex() {
        return this.regex;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Returns null when the value passes, else the message.
     */
    public final String validate(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return Pattern.compile(this.regex).matcher(value).matches() ? null : this.message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Validator)) {
            return false;
        }
        Validator that = (Validator) other;
        return Intrinsics.areEqual(this.regex, that.regex) && Intrinsics.areEqual(this.message, that.message);
    }

    public int hashCode() {
        return (this.regex.hashCode() * 31) + this.message.hashCode();
    }

    public String toString() {
        return "Validator(regex=" + this.regex + ", message=" + this.message + ")";
    }
}
