package app.password;

/**
 * A password checked against a policy (ActionHandler): whether it is long enough and holds the
 * digit and the letter the policy asks for. A rule the policy doesn't ask for counts as met.
 */
public final class FieldHandler {
    private final boolean lengthValid;
    private final boolean digitValid;
    private final boolean letterValid;

    public FieldHandler(boolean lengthValid, boolean digitValid, boolean letterValid) {
        this.lengthValid = lengthValid;
        this.digitValid = digitValid;
        this.letterValid = letterValid;
    }

    public final boolean isLengthValid() {
        return this.lengthValid;
    }

    public final boolean isDigitValid() {
        return this.digitValid;
    }

    public final boolean isLetterValid() {
        return this.letterValid;
    }

    /** True when every rule of the policy is met. */
    public final boolean isValid() {
        return this.lengthValid && this.digitValid && this.letterValid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldHandler)) {
            return false;
        }
        FieldHandler that = (FieldHandler) other;
        return this.lengthValid == that.lengthValid && this.digitValid == that.digitValid && this.letterValid == that.letterValid;
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(this.lengthValid) * 31 + Boolean.hashCode(this.digitValid)) * 31 + Boolean.hashCode(this.letterValid);
    }

    @Override
    public String toString() {
        return "FieldHandler(lengthValid=" + this.lengthValid + ", digitValid=" + this.digitValid + ", letterValid=" + this.letterValid + ")";
    }
}
