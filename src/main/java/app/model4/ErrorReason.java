/*
 * Holds one error reason as an immutable value: a code, its text and a flag for required extra
 * information. All three take part in equals and hashCode, so reasons with the same code but a
 * different text or flag are distinct.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * A reason for a document error from the server's directory: its code, its text in the app's language, and whether the client must add information.
 */
public final class ErrorReason {
    private final String code;
    private final String reason;
    private final boolean isAddedInfoRequired;

    public ErrorReason(String code, String reason, boolean isAddedInfoRequired) {
        // Code and reason are null-checked up front so that hashCode can call their hashCode
        // directly.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.code = code;
        this.reason = reason;
        this.isAddedInfoRequired = isAddedInfoRequired;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getReason() {
        return this.reason;
    }

    public final boolean isAddedInfoRequired() {
        return this.isAddedInfoRequired;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorReason)) {
            return false;
        }
        ErrorReason that = (ErrorReason) other;
        return Intrinsics.areEqual(this.code, that.code)
                && Intrinsics.areEqual(this.reason, that.reason)
                && this.isAddedInfoRequired == that.isAddedInfoRequired;
    }

    @Override
    public int hashCode() {
        int result = this.code.hashCode();
        result = (result * 31) + this.reason.hashCode();
        // The flag adds 1231 when true and 1237 when false, so two reasons that are equal except
        // for the flag hash 6 apart.
        result = (result * 31) + Boolean.hashCode(this.isAddedInfoRequired);
        return result;
    }

    @Override
    public String toString() {
        return "ErrorReason(code=" + this.code + ", reason=" + this.reason + ", isAddedInfoRequired=" + this.isAddedInfoRequired + ")";
    }
}
