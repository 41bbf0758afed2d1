/*
 * Immutable set of three pass or fail marks copied from a check result by from. isValid combines
 * them, and equality and hashing cover each mark.
 */
package cloudkey;

import app.password.FieldHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Which password requirements the typed password meets, for the cloud key confirm screen to mark.
 */
public final class PasswordValidateModel {
    private final boolean lengthValid;
    private final boolean digitValid;
    private final boolean letterValid;

    public PasswordValidateModel(boolean lengthValid, boolean digitValid, boolean letterValid) {
        this.lengthValid = lengthValid;
        this.digitValid = digitValid;
        this.letterValid = letterValid;
    }

    /** The marks for this check result. */
    public static PasswordValidateModel from(FieldHandler result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Copies the three results at call time; later changes to the result object are not
        // reflected.
        return new PasswordValidateModel(result.isLengthValid(), result.isDigitValid(), result.isLetterValid());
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

    /**
     * ANDs the three marks. Example: length true, digit true, letter false gives false; only all
     * three true gives true.
     */
    public final boolean isValid() {
        return this.lengthValid && this.digitValid && this.letterValid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordValidateModel)) {
            return false;
        }
        PasswordValidateModel that = (PasswordValidateModel) other;
        return this.lengthValid == that.lengthValid && this.digitValid == that.digitValid && this.letterValid == that.letterValid;
    }

    @Override
    public int hashCode() {
        // Example: all true gives (1231 * 31 + 1231) * 31 + 1231 = 1223614.
        return (Boolean.hashCode(this.lengthValid) * 31 + Boolean.hashCode(this.digitValid)) * 31 + Boolean.hashCode(this.letterValid);
    }

    @Override
    public String toString() {
        return "PasswordValidateModel(lengthValid=" + this.lengthValid + ", digitValid=" + this.digitValid + ", letterValid=" + this.letterValid + ")";
    }
}
