/*
 * Immutable value with the policy's least length and its digit and letter flags, made by from.
 * Equality and hashing cover all three fields.
 */
package cloudkey;

import app.password.ActionHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * The password requirements the cloud key confirm screen lists: the least length and whether a
 * digit and a letter are needed.
 */
public final class KeyConfigModel {
    /**
     * Not checked here; a zero or negative length is stored as given.
     */
    private final int minLength;
    private final boolean digitRequired;
    private final boolean letterRequired;

    public KeyConfigModel(int minLength, boolean digitRequired, boolean letterRequired) {
        this.minLength = minLength;
        this.digitRequired = digitRequired;
        this.letterRequired = letterRequired;
    }

    /** The requirements of this password policy. */
    public static KeyConfigModel from(ActionHandler requirements) {
        Intrinsics.checkNotNullParameter(requirements, "requirements");
        // Reads the policy's three values once, as primitives, so later changes to the handler are
        // not seen.
        return new KeyConfigModel(requirements.getMinLength(), requirements.isDigitRequired(), requirements.isLetterRequired());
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
        if (!(other instanceof KeyConfigModel)) {
            return false;
        }
        KeyConfigModel that = (KeyConfigModel) other;
        return this.minLength == that.minLength && this.digitRequired == that.digitRequired && this.letterRequired == that.letterRequired;
    }

    @Override
    public int hashCode() {
        // Example: 8, true, false gives (8 * 31 + 1231) * 31 + 1237 = 47086, because
        // Boolean.hashCode is 1231 for true and 1237 for false.
        return (this.minLength * 31 + Boolean.hashCode(this.digitRequired)) * 31 + Boolean.hashCode(this.letterRequired);
    }

    @Override
    public String toString() {
        return "KeyConfigModel(minLength=" + this.minLength + ", digitRequired=" + this.digitRequired + ", letterRequired=" + this.letterRequired + ")";
    }
}
