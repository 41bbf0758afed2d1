/*
 * Holds a password policy as an immutable value: the least length and two flags for a required
 * digit and letter, with equality, hash and text built from all three fields.
 */
package app.password;

/**
 * A password policy: the least length and whether a digit and a letter are required. The
 * PasswordValidator checks passwords against it, and screens show it as the requirements.
 */
public final class ActionHandler {
    private final int minLength;
    private final boolean digitRequired;
    private final boolean letterRequired;

    /**
     * The length is stored without a range check; with 0 or below, the validator's test length >=
     * minLength passes for every password, even an empty one.
     */
    public ActionHandler(int minLength, boolean digitRequired, boolean letterRequired) {
        this.minLength = minLength;
        this.digitRequired = digitRequired;
        this.letterRequired = letterRequired;
    }

    public final int getMinLength() {
        return this.minLength;
    }

    public final boolean isDigitRequired() {
        return this.digitRequired;
    }

    public final boolean isLetterRequired() {
        return this.letterRequired;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionHandler)) {
            return false;
        }
        ActionHandler that = (ActionHandler) other;
        return this.minLength == that.minLength && this.digitRequired == that.digitRequired && this.letterRequired == that.letterRequired;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; e.g. (8, true, true) gives
        // (8*31+1231)*31+1231 = 1479*31+1231 = 47080.
        return (this.minLength * 31 + Boolean.hashCode(this.digitRequired)) * 31 + Boolean.hashCode(this.letterRequired);
    }

    @Override
    public String toString() {
        return "ActionHandler(minLength=" + this.minLength + ", digitRequired=" + this.digitRequired + ", letterRequired=" + this.letterRequired + ")";
    }
}
