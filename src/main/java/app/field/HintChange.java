/*
 * Immutable event carrying one non-null hint text for a form field, compared and hashed by that
 * text.
 */
package app.field;

import kotlin.jvm.internal.Intrinsics;

/**
 * A new hint (error text) of a form field.
 */
public final class HintChange {
    private final CharSequence hint;

    public HintChange(CharSequence hint) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.hint = hint;
    }

    public final CharSequence getHint() {
        return this.hint;
    }

    @Override
    public boolean equals(Object other) {
        // Equality uses the CharSequence's own equals, and String.equals is true only for another
        // String, so a String and another CharSequence with the same characters are unequal.
        return this == other || (other instanceof HintChange && Intrinsics.areEqual(this.hint, ((HintChange) other).hint));
    }

    @Override
    public int hashCode() {
        return this.hint.hashCode();
    }

    @Override
    public String toString() {
        return "HintChange(hint=" + this.hint + ")";
    }
}
