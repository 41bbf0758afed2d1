/*
 * Stores how one document field may be entered, as an immutable value with a Kotlin-style copy.
 * copy builds a fresh InputSpec from all five values. copy$default first fills in, from an
 * existing spec, the values its mask marks, then calls copy.
 */
package meta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * How a document field may be typed: the Android input type, the maximum length, the characters
 * allowed, the digits after the decimal separator and whether letters are upper case.
 */
public final class InputSpec implements app.payment2.InputConfig {
    public static final int $stable = 0;
    private final int inputType;
    private final int maxLength;
    private final String allowedChars;
    private final int fractionDigits;
    private final boolean upperCase;

    public InputSpec(int inputType, int maxLength, String allowedChars, int fractionDigits, boolean upperCase) {
        // allowedChars is the one reference field and must be non-null, so hashCode can call its
        // hashCode directly.
        Intrinsics.checkNotNullParameter(allowedChars, "allowedChars");
        this.inputType = inputType;
        this.maxLength = maxLength;
        this.allowedChars = allowedChars;
        this.fractionDigits = fractionDigits;
        this.upperCase = upperCase;
    }

    public static /* synthetic */ InputSpec copy$default(InputSpec inputSpec, int inputType, int maxLength, String allowedChars, int fractionDigits, boolean upperCase, int mask, Object marker) {
        // Each mask bit stands for one parameter in order: 1 inputType, 2 maxLength, 4
        // allowedChars, 8 fractionDigits, 16 upperCase. A set bit replaces the passed value with
        // the spec's own; for example, mask 30 keeps everything but inputType.
        if ((mask & 1) != 0) {
            inputType = inputSpec.inputType;
        }
        if ((mask & 2) != 0) {
            maxLength = inputSpec.maxLength;
        }
        if ((mask & 4) != 0) {
            allowedChars = inputSpec.allowedChars;
        }
        if ((mask & 8) != 0) {
            fractionDigits = inputSpec.fractionDigits;
        }
        if ((mask & 16) != 0) {
            upperCase = inputSpec.upperCase;
        }
        return inputSpec.copy(inputType, maxLength, allowedChars, fractionDigits, upperCase);
    }

    public final InputSpec copy(int inputType, int maxLength, String allowedChars, int fractionDigits, boolean upperCase) {
        // Repeats the null check, so a null allowedChars fails here as well as in the constructor.
        Intrinsics.checkNotNullParameter(allowedChars, "allowedChars");
        return new InputSpec(inputType, maxLength, allowedChars, fractionDigits, upperCase);
    }

    public final int getInputType() {
        return this.inputType;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final String getAllowedChars() {
        return this.allowedChars;
    }

    public final int getFractionDigits() {
        return this.fractionDigits;
    }

    public final boolean isUpperCase() {
        return this.upperCase;
    }

    public String toString() {
        return "InputSpec(inputType=" + this.inputType + ", maxLength=" + this.maxLength + ", allowedChars=" + this.allowedChars + ", fractionDigits=" + this.fractionDigits + ", upperCase=" + this.upperCase + ")";
    }

    public int hashCode() {
        // Folds the five fields in declaration order as h = h * 31 + field hash, over the same
        // fields equals compares, so equal specs hash alike.
        return (((((((Integer.hashCode(this.inputType) * 31) + Integer.hashCode(this.maxLength)) * 31) + this.allowedChars.hashCode()) * 31) + Integer.hashCode(this.fractionDigits)) * 31) + Boolean.hashCode(this.upperCase);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputSpec)) {
            return false;
        }
        InputSpec inputSpec = (InputSpec) other;
        // Primitive fields compare with ==, and allowedChars through Intrinsics.areEqual, which
        // compares by equals.
        return this.inputType == inputSpec.inputType && this.maxLength == inputSpec.maxLength && Intrinsics.areEqual(this.allowedChars, inputSpec.allowedChars) && this.fractionDigits == inputSpec.fractionDigits && this.upperCase == inputSpec.upperCase;
    }
}
