/*
 * Holds one error text for an input field as an immutable value, compared and hashed by that text
 * alone, so two actions carrying equal text count as the same change.
 */
package app.inputfield.action;

import kotlin.jvm.internal.Intrinsics;

/**
 * One change of an InputFieldViewModel's error text (kept in its hint); empty means no error.
 */
public final class ErrorAction {
    private final CharSequence error;

    public ErrorAction(CharSequence error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public final CharSequence getError() {
        return this.error;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ErrorAction && Intrinsics.areEqual(this.error, ((ErrorAction) other).error);
    }

    public int hashCode() {
        // The constructor rejects a null error, so hashCode can call it directly.
        return this.error.hashCode();
    }

    public String toString() {
        return "ErrorAction(error=" + this.error + ")";
    }
}
